/*
 * Shows retailer search results. A 200 reply replaces the activity's retailers list. Then,
 * whatever the status, a new RetailerAdapter over that list is set on the recycler view and stored
 * on the activity.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;

import app.net.model.ShopListResponse;
import app.network.ResultListener;
import app.sales.adapters.RetailerAdapter;
import app.util.JsonUtils;

public class SearchRetailerResponseCallback implements ResultListener {

    final SearchRetailerActivity activity;

    public SearchRetailerResponseCallback(SearchRetailerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final ShopListResponse myResponse = JsonUtils.fromJson(response, ShopListResponse.class);

        if (myResponse.getData().getStatus() == 200) {
            activity.retailers.clear();
            activity.retailers.addAll(myResponse.getData().getResponse());
        }

        // SearchRetailerClearListener later clears this same retailers list and calls
        // notifyDataSetChanged on the adapter stored here.
        activity.adapter = new RetailerAdapter(activity.context, activity.retailers);
        activity.binding.recyclerView.setAdapter(activity.adapter);

        // The listener is attached after the adapter is installed. Its onItemClicked is empty, so
        // tapping a row runs nothing here.
        activity.adapter.itemListener = new RetailerAdapter.RetailerItemListener() {
            @Override
            public void onItemClicked(ShopListResponse.Shop item, int position) {
            }
        };
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
