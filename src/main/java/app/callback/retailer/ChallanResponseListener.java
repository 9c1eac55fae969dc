/*
 * Handles the server reply to the challan number sent by ChallanSubmitListener. The JSON is read
 * as a ReportResponse. Status 200 hands control back to the activity's onChallanSaved. Any other
 * status shows the server's result text in a "Challan" dialog.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;

import app.net.model.ReportResponse;
import app.network.ResultListener;
import app.ui2.DialogHelper;
import app.util.JsonUtils;

public class ChallanResponseListener implements ResultListener {

    private final ShopOrderHistoryActivity activity;

    public ChallanResponseListener(ShopOrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ReportResponse res = JsonUtils.fromJson(response, ReportResponse.class);
        if (res.getData().getStatus() == 200) {
            activity.onChallanSaved();
        } else {
            String message = res.getData().getResult();
            DialogHelper dialogHelper = new DialogHelper();
            // The Ok button goes to a ChallanDialogListener, which does nothing on click.
            dialogHelper.showDialog(activity.context, "Challan", message, "Ok", "", new ChallanDialogListener(activity, dialogHelper), null);
        }
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
