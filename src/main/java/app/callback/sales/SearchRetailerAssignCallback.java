/*
 * Handles the reply to assigning a shop from the retailer search screen. Status 200 hands control
 * to the activity's onShopAssigned. Any other status shows the reply's getResult() text in an
 * "Assign Shop" dialog whose Ok handler does nothing further.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;

import app.net.model.ReportResponse;
import app.network.ResultListener;
import app.ui2.DialogHelper;
import app.util.JsonUtils;

public class SearchRetailerAssignCallback implements ResultListener {

    final SearchRetailerActivity activity;

    public SearchRetailerAssignCallback(SearchRetailerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        // The reply is parsed as a ReportResponse, and only its status and result text are read.
        final ReportResponse myResponse = JsonUtils.fromJson(response, ReportResponse.class);

        if (myResponse.getData().getStatus() == 200) {
            activity.onShopAssigned();
        } else {
            String message = myResponse.getData().getResult();
            DialogHelper dialog = new DialogHelper();
            dialog.showDialog(activity.context, "Assign Shop", message, "Ok", "", new AssignShopDialogListener(activity, dialog), null);
        }
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
