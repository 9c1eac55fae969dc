/*
 * Handles the clear-cart reply for the order-confirm screen. Status 200 empties the app-wide cart
 * and refreshes the activity; any other status shows the server's result text through the
 * activity's error display.
 */
package app.callback.sales;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;

import app.net.model.ReportResponse;
import app.network.ResultListener;

public class ClearCartCallback implements ResultListener {
    public final OrderConfirmActivity activity;

    public ClearCartCallback(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public void onResponse(String response) {
        ReportResponse reportResponse = new Gson().fromJson(response, ReportResponse.class);
        if (reportResponse.getData().getStatus() == 200) {
            // The shared cart is emptied before refresh() runs, so refresh already sees it empty.
            MyApp.cartItems.clear();
            activity.refresh();
        } else {
            OrderConfirmActivity.showError(activity, reportResponse.getData().getResult());
        }
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
