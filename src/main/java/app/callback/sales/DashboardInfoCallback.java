/*
 * Fills the four summary texts on the sales dashboard from the first item of a JSON reply when its
 * status is 200. Any other status leaves the screen unchanged.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;

import app.net.model.DashboardResponse;
import app.network.ResultListener;
import app.util.JsonUtils;

public class DashboardInfoCallback implements ResultListener {

    final DashBoardActivity activity;

    public DashboardInfoCallback(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final DashboardResponse myResponse = JsonUtils.fromJson(response, DashboardResponse.class);
        if (myResponse.getData().getStatus() == 200) {
            // The catch prints the stack trace of any failure, such as an empty response list, and
            // goes on. Texts that were set before the failure keep their new values.
            try {
                // Only the two amount texts get a rupee-sign prefix; order counts are shown as
                // received.
                activity.binding.todayAmountText.setText("₹ " + myResponse.getData().getResponse().get(0).todayAmount);
                activity.binding.todayOrderText.setText(myResponse.getData().getResponse().get(0).todayOrder);
                activity.binding.totalAmountText.setText("₹ " + myResponse.getData().getResponse().get(0).totalAmount);
                activity.binding.totalOrderText.setText(myResponse.getData().getResponse().get(0).totalOrder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
