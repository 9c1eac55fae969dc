/*
 * Fills the retailer dashboard summary from the server reply. On status 200 it shows total and
 * today's amounts, each prefixed with the rupee sign, and total and today's order counts. Any
 * other status leaves the views unchanged.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;

import app.net.model.DashboardResponse;
import app.network.ResultListener;
import app.util.JsonUtils;

public class RetailerDashboardListener implements ResultListener {

    private final RetailerDashboardActivity activity;

    public RetailerDashboardListener(RetailerDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DashboardResponse res = JsonUtils.fromJson(response, DashboardResponse.class);
        if(res.getData().getStatus() == 200)
        {
            // All four values come from the first response entry, so a status-200 reply must carry
            // at least one.
            activity.binding.totalAmountText.setText("₹ " + res.getData().getResponse().get(0).totalAmount);
            activity.binding.totalOrderText.setText(res.getData().getResponse().get(0).totalOrder);
            activity.binding.todayAmountText.setText("₹ " + res.getData().getResponse().get(0).todayAmount);
            activity.binding.todayOrderText.setText(res.getData().getResponse().get(0).todayOrder);
        }
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
