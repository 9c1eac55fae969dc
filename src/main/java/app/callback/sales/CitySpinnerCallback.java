/*
 * Loads a city list reply into the edit-profile activity's cities and rebuilds its city spinner
 * from them. When the status is 200, the activity's cities are replaced and their names are
 * appended to cityNames. A "Select City" entry with id "-10" is then put at index 0. The spinner
 * gets an adapter of all names, and the activity becomes its listener. Finally the spinner moves
 * to the position of the activity's selectedCity.
 */
package app.callback.sales;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.EditProfileActivity;

import app.net.model.LocationListResponse;
import app.network.ResultListener;

import java.util.ArrayList;

public class CitySpinnerCallback implements ResultListener {
    public final EditProfileActivity activity;

    public CitySpinnerCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LocationListResponse cityListResponse = new Gson().fromJson(response, LocationListResponse.class);
        if (cityListResponse.getData().getStatus() == 200) {
            activity.cities.clear();
            activity.cities.addAll(cityListResponse.getData().getResponse());
            for (int i = 0; i < activity.cities.size(); i++) {
                activity.cityNames.add(cityListResponse.getData().getResponse().get(i).name);
            }
        }

        ArrayList<LocationListResponse.LocationItem> cities = activity.cities;
        LocationListResponse.LocationItem locationItem = new LocationListResponse.LocationItem();
        locationItem.name = "Select City";
        locationItem.id = "-10";
        // The placeholder is added only when the list is empty or does not already begin with id
        // "-10". A failed reply leaves the old list, which already starts with it, so no second
        // copy is added.
        if (cities.isEmpty() || !cities.get(0).id.equals("-10")) cities.add(0, locationItem);

        String[] cityList = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            cityList[i] = cities.get(i).name;
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(activity.context, R.layout.spinner_username_text, R.id.textViewSpinnerItem, cityList);
        activity.binding.citySpinner.setAdapter(arrayAdapter);

        // Index 0 is selected before the activity is attached as listener, so the activity is not
        // told about that selection.
        activity.binding.citySpinner.setSelection(0, false);
        activity.binding.citySpinner.setOnItemSelectedListener(activity);

        // getPosition matches selectedCity by equals against the names, so it must match a name
        // exactly; when nothing matches, it returns -1.
        int spinnerPosition = arrayAdapter.getPosition(activity.selectedCity);
        activity.binding.citySpinner.setSelection(spinnerPosition);
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
