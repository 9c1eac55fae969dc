/*
 * Submit handler for the challan entry dialog opened for one order in the shop order history. When
 * the field has text, it sends that challan number for the order at the stored position, together
 * with the logged-in retailer's id, and closes the dialog. ChallanResponseListener handles the
 * reply.
 */
package app.callback.retailer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;
import com.mssoftwareindia.geniuskit.ui.NoChangingBackgroundTextInputLayout;

import app.api.ApiUtils;
import app.network.ApiCaller;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class ChallanSubmitListener implements View.OnClickListener {

    private final ShopOrderHistoryActivity activity;
    private final EditText input;
    private final NoChangingBackgroundTextInputLayout inputLayout;
    private final int position;
    private final Dialog dialog;

    public ChallanSubmitListener(ShopOrderHistoryActivity activity, EditText input, NoChangingBackgroundTextInputLayout inputLayout, int position, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.inputLayout = inputLayout;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string is rejected. Input made of spaces passes, because the text is not
        // trimmed.
        if (input.getText().toString().isEmpty()) {
            inputLayout.setError("please enter challan");
        } else {
            inputLayout.setError(null);
            String challan = input.getText().toString();
            // position indexes activity.orderList, so it must still point at the same order.
            // retailerId is taken from the first entry of the saved retailer login response.
            Call<ResponseBody> call = ApiUtils.getApi().addChallanNumber(activity.orderList.get(position).ordersId, MyApp.retailerModel.getData().getResponse().get(0).retailerId, challan);
            new ApiCaller().callApi(activity.context, true, call, new ChallanResponseListener(activity));
            // The dialog closes right after the call is handed to ApiCaller, without waiting for
            // the reply.
            dialog.dismiss();
        }
    }
}
