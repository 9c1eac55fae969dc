/*
 * Click listener for a shop order row's show-products text: it starts OrderProductListActivity,
 * passing that order's ordersId as the "order_id" extra.
 */
package app.sales.adapters;

import android.content.Intent;
import android.view.View;

import com.mssoftwareindia.geniuskit.activities.sales.OrderProductListActivity;

public class OpenOrderProductsListener implements View.OnClickListener {
    public final ShopOrderAdapter adapter;
    public final int position;

    public OpenOrderProductsListener(ShopOrderAdapter shopOrderAdapter, int position) {
        this.adapter = shopOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, OrderProductListActivity.class);
        // Reads orders at the position captured when the row was bound, so the list must not have
        // shifted since then.
        intent.putExtra("order_id", adapter.orders.get(position).ordersId);
        adapter.context.startActivity(intent);
    }
}
