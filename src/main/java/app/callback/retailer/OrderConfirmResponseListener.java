/*
 * Handles the server reply to placing an order from the confirm screen. The JSON is read as a
 * ReportResponse. On status 200, the shared cart is emptied and the activity's onOrderPlaced runs.
 * Otherwise, the server's result text is shown in an "Order" dialog.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerOrderConfirmActivity;

import app.net.model.ReportResponse;
import app.network.ResultListener;
import app.ui2.DialogHelper;
import app.util.JsonUtils;

public class OrderConfirmResponseListener implements ResultListener {

    private final RetailerOrderConfirmActivity activity;

    public OrderConfirmResponseListener(RetailerOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ReportResponse res = JsonUtils.fromJson(response, ReportResponse.class);
        if (res.getData().getStatus() == 200) {
            // The cart is cleared before onOrderPlaced runs, so that code already sees an empty
            // MyApp.cartItems.
            MyApp.cartItems.clear();
            activity.onOrderPlaced();
        } else {
            String message = res.getData().getResult();
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.showDialog(activity.context, "Order", message, "Ok", "", new OrderConfirmDialogListener(activity, dialogHelper), null);
        }
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
