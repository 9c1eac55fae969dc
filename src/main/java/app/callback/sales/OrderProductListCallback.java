/*
 * Fills the order's product list screen from a product list reply. Status 200 replaces the
 * activity's products, and in every case a new OrderProductAdapter over that same list is attached
 * to the recycler.
 */
package app.callback.sales;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.activities.sales.OrderProductListActivity;

import app.net.model.ProductListResponse;
import app.network.ResultListener;
import app.sales.adapters.OrderProductAdapter;

public class OrderProductListCallback implements ResultListener {
    public final OrderProductListActivity activity;

    public OrderProductListCallback(OrderProductListActivity orderProductListActivity) {
        this.activity = orderProductListActivity;
    }

    @Override
    public void onResponse(String response) {
        ProductListResponse productListResponse = new Gson().fromJson(response, ProductListResponse.class);
        if (productListResponse.getData().getStatus() == 200) {
            activity.products.clear();
            activity.products.addAll(productListResponse.getData().getResponse());
        }

        // This also runs after a failed status, so the recycler then shows the products already in
        // the activity's list, which may be empty.
        activity.adapter = new OrderProductAdapter(activity.context, activity.products);
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
