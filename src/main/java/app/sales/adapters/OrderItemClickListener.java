/*
 * Row click listener for OrderAdapter: it opens OrderProductListActivity with the clicked order's
 * ordersId as the "order_id" extra.
 */
package app.sales.adapters;

import android.content.Intent;
import android.view.View;

import com.mssoftwareindia.geniuskit.activities.sales.OrderProductListActivity;

public class OrderItemClickListener implements View.OnClickListener {
    public final OrderAdapter adapter;
    public final int position;

    public OrderItemClickListener(OrderAdapter orderAdapter, int position) {
        this.adapter = orderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, OrderProductListActivity.class);
        // The order is looked up by the position stored at bind time, so the list must not have
        // shifted since that row was bound.
        intent.putExtra("order_id", adapter.orders.get(position).ordersId);
        adapter.context.startActivity(intent);
    }
}
