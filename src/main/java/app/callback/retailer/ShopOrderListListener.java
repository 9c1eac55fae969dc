/*
 * Parses an order-history reply with Gson and, on status 200, replaces the contents of the
 * activity's orderList with the returned orders. It then builds a new ShopOrderAdapter over that
 * same list, makes the activity its item listener and attaches it to the recycler.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;

import app.net.model.OrderResponse;
import app.network.ResultListener;
import app.sales.adapters.ShopOrderAdapter;
import app.util.JsonUtils;

/**
 * Shows the shop's orders on the order history screen.
 */
public class ShopOrderListListener implements ResultListener {

    private final ShopOrderHistoryActivity activity;

    public ShopOrderListListener(ShopOrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        OrderResponse res = JsonUtils.fromJson(response, OrderResponse.class);
        // Any status other than 200 leaves the earlier orders in the list, and the adapter below
        // is still rebuilt over them.
        if (res.getData().getStatus() == 200) {
            activity.orderList.clear();
            activity.orderList.addAll(res.getData().getResponse());
        }
        activity.adapter = new ShopOrderAdapter(activity.context, activity.orderList);
        activity.adapter.listener = activity;
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
