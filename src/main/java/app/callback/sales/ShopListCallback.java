/*
 * Fills the shop list screen. A 200 reply replaces the activity's shops list, and a new
 * ShopListAdapter over that list is then always set on the recycler and kept in the activity's
 * adapter field, so any other status redisplays the earlier shops.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.activities.sales.ShopListActivity;

import app.net.model.ShopListResponse;
import app.network.ResultListener;
import app.sales.adapters.ShopListAdapter;
import app.util.JsonUtils;

public class ShopListCallback implements ResultListener {

    final ShopListActivity activity;

    public ShopListCallback(ShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final ShopListResponse myResponse = JsonUtils.fromJson(response, ShopListResponse.class);

        if (myResponse.getData().getStatus() == 200) {
            activity.shops.clear();
            activity.shops.addAll(myResponse.getData().getResponse());
        }

        activity.adapter = new ShopListAdapter(activity.context, activity.shops);
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
