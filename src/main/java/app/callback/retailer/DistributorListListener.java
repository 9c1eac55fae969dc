/*
 * Fills the distributor list screen from the server reply. On status 200, the activity's
 * distributorList is replaced by the response items. On any other status, the list keeps its old
 * contents. In both cases a new DistributorAdapter is built over that list and set on the
 * recycler.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.DistributorListActivity;

import app.net.model.DistributorListResponse;
import app.network.ResultListener;
import app.sales.adapters.DistributorAdapter;
import app.util.JsonUtils;

public class DistributorListListener implements ResultListener {

    private final DistributorListActivity activity;

    public DistributorListListener(DistributorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DistributorListResponse res = JsonUtils.fromJson(response, DistributorListResponse.class);
        if(res.getData().getStatus() == 200)
        {
            activity.distributorList.clear();
            activity.distributorList.addAll(res.getData().getResponse());
        }
        activity.adapter = new DistributorAdapter(activity.context, activity.distributorList);
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
