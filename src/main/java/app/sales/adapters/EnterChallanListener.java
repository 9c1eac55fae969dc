/*
 * Click listener for a shop order's challan action: it passes the row's bound position to the
 * adapter's ShopOrderListener.
 */
package app.sales.adapters;

import android.view.View;

public class EnterChallanListener implements View.OnClickListener {
    private final ShopOrderAdapter adapter;
    private final int position;

    public EnterChallanListener(ShopOrderAdapter shopOrderAdapter, int position) {
        this.adapter = shopOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onEnterChallan(position);
    }
}
