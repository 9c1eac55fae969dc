/*
 * Opens RetailerProductActivity for the distributor at one index of the adapter's list, passing
 * that distributor object as the "shop_obj" extra.
 */
package app.sales.adapters;

import android.content.Intent;
import android.view.View;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerProductActivity;

public class DistributorClickListener implements View.OnClickListener {
    public final DistributorAdapter adapter;
    /**
     * The index is fixed when the listener is made, so a tap opens whatever item sits at that
     * index in distributors at the time of the tap.
     */
    public final int position;

    public DistributorClickListener(DistributorAdapter distributorAdapter, int position) {
        this.adapter = distributorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, RetailerProductActivity.class);
        intent.putExtra("shop_obj", adapter.distributors.get(position));
        adapter.context.startActivity(intent);

    }
}
