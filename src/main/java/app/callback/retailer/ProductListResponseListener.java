/*
 * Loads the retailer product list and links quantity changes to order totals. On status 200,
 * productList is replaced with the response items; otherwise it keeps its old contents. A new
 * ProductAdapter over that list is set on the recycler and given a quantity listener. Each
 * quantity change rebuilds activity.orderItems and recomputes the DP and pay totals.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerProductActivity;

import java.util.List;

import app.net.model.OrderItem;
import app.net.model.ProductListResponse;
import app.network.ResultListener;
import app.sales.adapters.ProductAdapter;
import app.util.JsonUtils;

public class ProductListResponseListener implements ResultListener {

    private final RetailerProductActivity activity;

    public ProductListResponseListener(RetailerProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ProductListResponse res = JsonUtils.fromJson(response, ProductListResponse.class);
        if(res.getData().getStatus() == 200)
        {
            activity.productList.clear();
            activity.productList.addAll(res.getData().getResponse());
        }
        activity.adapter = new ProductAdapter(activity.context,activity.productList);
        activity.binding.recycler.setAdapter(activity.adapter);
        ProductAdapter adapter = activity.adapter;
        adapter.qtyChangeListener = new ProductAdapter.QtyChangeListener() {
            @Override
            public void onQtyChanged(List<ProductListResponse.ProductItem> items, int position) {
                // The whole list is rebuilt on every change, rather than one entry being patched,
                // so orderItems and both totals always match the adapter's current quantities.
                activity.orderItems.clear();
                float totalDp = 0;
                float totalPay = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).qty > 0) {
                        activity.orderItem = new OrderItem();
                        activity.orderItem.itemId = items.get(i).prodId;
                        activity.orderItem.qty = "" + items.get(i).qty;
                        activity.orderItems.add(activity.orderItem);
                        // prodDp and prodPay are strings parsed as floats. With prodDp "12.5" and
                        // qty 4, the DP total grows by 50.0. A price that is not numeric throws
                        // NumberFormatException.
                        totalDp += (Float.parseFloat(items.get(i).prodDp) * items.get(i).qty);
                        totalPay += (Float.parseFloat(items.get(i).prodPay) * items.get(i).qty);
                    }
                }
                activity.binding.subtitle.setText("Total Dp: " + totalDp);
                activity.binding.footer.setText("Total Pay: " + totalPay);
            }
        };
        // The anonymous ItemListener declares no methods, so item callbacks run only the
        // interface's default behaviour.
        adapter.itemListener = new ProductAdapter.ItemListener() {};
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
