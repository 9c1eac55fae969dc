/*
 * Fills the order-history screen from an order list reply. Status 200 replaces the activity's
 * orders with the server's list, and in every case a new OrderAdapter over that list is set on the
 * recycler.
 */
package app.callback.sales;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.activities.sales.OrderHistoryActivity;

import app.net.model.OrderListResponse;
import app.network.ResultListener;
import app.sales.adapters.OrderAdapter;

public class OrderHistoryCallback implements ResultListener {
    public final OrderHistoryActivity activity;

    public OrderHistoryCallback(OrderHistoryActivity orderHistoryActivity) {
        this.activity = orderHistoryActivity;
    }

    @Override
    public void onResponse(String response) {
        OrderListResponse orderListResponse = new Gson().fromJson(response, OrderListResponse.class);
        if (orderListResponse.getData().getStatus() == 200) {
            activity.orders.clear();
            activity.orders.addAll(orderListResponse.getData().getResponse());
        }

        // This also runs after a failed status, so the recycler then shows whatever orders the
        // activity already held.
        activity.adapter = new OrderAdapter(activity.context, activity.orders);
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
