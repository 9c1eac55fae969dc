/*
 * Handles the city list reply for the shop registration screen. It parses the JSON, and on status
 * 200 it refills the activity's shared cities and cityNames lists. It then rebuilds the city
 * spinner with a "Select city" prompt whatever the status, so a failed reply leaves the spinner
 * showing the names the lists already held.
 */
package app.callback.retailer;

import android.widget.ArrayAdapter;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.retailer.ShopRegisterActivity;

import app.net.model.LocationListResponse;
import app.network.ResultListener;
import app.util.JsonUtils;
import app.widget.HintSpinnerAdapter;

public class ShopRegisterCityCallback implements ResultListener {

    /**
     * Registration screen whose public lists, context and binding this callback writes into.
     */
    final ShopRegisterActivity activity;

    public ShopRegisterCityCallback(ShopRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final LocationListResponse myResponse = JsonUtils.fromJson(response, LocationListResponse.class);
        // Only a 200 status replaces the data. Both lists are cleared first and then filled from
        // the same reply in the same order, so the name at index 3 of cityNames belongs to the
        // city at index 3 of cities.
        if (myResponse.getData().getStatus() == 200) {
            activity.cities.clear();
            activity.cityNames.clear();
            activity.cities.addAll(myResponse.getData().getResponse());

            for (int x = 0; x < activity.cities.size(); x++) {
                activity.cityNames.add(myResponse.getData().getResponse().get(x).name);
            }
        }
        // The adapter reads cityNames directly and is then wrapped in HintSpinnerAdapter, together
        // with the prompt text.
        ArrayAdapter adapter = new ArrayAdapter(activity.context, R.layout.spinner_username_text, activity.cityNames);
        adapter.setDropDownViewResource(R.layout.spinner_username_text);
        activity.binding.citySpinner.setAdapter(new HintSpinnerAdapter(adapter, R.layout.spinner_username_text, activity.context, "Select city"));
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
