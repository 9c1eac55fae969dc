/*
 * Fills the add-shop screen's state spinner from a JSON reply. On status 200 it replaces the
 * activity's states with the reply's list and appends each state's name to stateNames. Whatever
 * the status, it then sets a new adapter over stateNames, wrapped with a "Select state" prompt.
 */
package app.callback.sales;

import android.widget.ArrayAdapter;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.AddShopActivity;

import app.net.model.LocationResponse;
import app.network.ResultListener;
import app.util.JsonUtils;
import app.widget.HintSpinnerAdapter;

public class AddShopStateCallback implements ResultListener {

    final AddShopActivity activity;

    public AddShopStateCallback(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final LocationResponse myResponse = JsonUtils.fromJson(response, LocationResponse.class);
        if (myResponse.getData().getStatus() == 200) {
            activity.states.clear();
            activity.states.addAll(myResponse.getData().getResponse());

            // Names come from the reply list at the same index x as the added states, so they are
            // appended in the order of states.
            for (int x = 0; x < activity.states.size(); x++) {
                activity.stateNames.add(myResponse.getData().getResponse().get(x).name);
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(activity.context, R.layout.spinner_username_text, activity.stateNames);
        adapter.setDropDownViewResource(R.layout.spinner_username_text);
        activity.binding.stateSpinner.setAdapter(new HintSpinnerAdapter(adapter, R.layout.spinner_username_text, activity.context, "Select state"));
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
