/*
 * Builds the profile editor's state spinner from a JSON reply and preselects the profile's saved
 * state. A 200 reply replaces states and appends their names. Then, whatever the status, a "Select
 * State" hint is inserted at the front of states and a plain array of names is made from that
 * list. The spinner gets a new adapter over the array, the activity as its selection listener, and
 * the position of selectedState.
 */
package app.callback.sales;

import android.widget.ArrayAdapter;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.EditProfileActivity;

import java.util.ArrayList;

import app.net.model.LocationResponse;
import app.network.ResultListener;
import app.util.JsonUtils;

public class EditProfileStateCallback implements ResultListener {

    final EditProfileActivity activity;

    public EditProfileStateCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final LocationResponse myResponse = JsonUtils.fromJson(response, LocationResponse.class);
        if (myResponse.getData().getStatus() == 200) {
            activity.states.clear();
            activity.states.addAll(myResponse.getData().getResponse());

            for (int x = 0; x < activity.states.size(); x++) {
                activity.stateNames.add(myResponse.getData().getResponse().get(x).name);
            }
        }

        // This is the activity's own list, not a copy, so the hint inserted below also goes into
        // activity.states.
        final ArrayList<LocationResponse.Location> states = activity.states;

        // Placeholder entry shown before a state is chosen
        final LocationResponse.Location hint = new LocationResponse.Location();
        hint.name = "Select State";
        hint.id = "-10";
        // Inserting at index 0 shifts every real state up by one, so a state's spinner position
        // equals its index in states; for example, the first state in the reply ends up at
        // position 1.
        states.add(0, hint);

        // The array is sized after the insert, so it holds the hint plus each state; for example,
        // 5 reply states give 6 entries.
        final String[] stateArray = new String[states.size()];
        for (int x = 0; x < states.size(); x++) {
            stateArray[x] = states.get(x).name;
        }

        final ArrayAdapter adapter = new ArrayAdapter(activity.context, R.layout.spinner_username_text, R.id.textViewSpinnerItem, stateArray);
        activity.binding.stateSpinner.setAdapter(adapter);

        // Position 0, the hint, is selected without animation before the activity is registered as
        // the selection listener.
        activity.binding.stateSpinner.setSelection(0, false);
        activity.binding.stateSpinner.setOnItemSelectedListener(activity);

        // getPosition matches selectedState against the names with equals and returns -1 when no
        // name matches.
        final int spinnerPosition = adapter.getPosition(activity.selectedState);
        activity.binding.stateSpinner.setSelection(spinnerPosition);
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
