/*
 * Edits the salesperson's address, pincode, state and city. onCreate reads the regCode, wires save
 * and requests the current profile, handing this activity to EditProfileCallback. Selections on
 * the two spinners update selectedState and selectedCity, and a newly chosen state loads its
 * cities through CitySpinnerCallback. save sends those two values with the trimmed address and
 * pincode to editSales. Unlike the shop forms, states and cities are read at the spinner position
 * itself, so entry 0 of each list lines up with the hint row.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.sales.CitySpinnerCallback;
import app.callback.sales.EditProfileCallback;
import app.callback.sales.EditProfileSubmitCallback;
import app.net.model.LocationListResponse;
import app.net.model.LocationResponse;
import app.net.model.RetailerResponse;
import app.network.ApiCaller;
import app.ui.binding.ProfileFormBinding;

public class EditProfileActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public final Activity context = this;
    public ProfileFormBinding binding;
    public ArrayList<RetailerResponse.RetailerItem> profiles = new ArrayList<>();
    public ArrayList<LocationResponse.Location> states = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<LocationListResponse.LocationItem> cities = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    /**
     * Both start empty and save sends them as they stand, so with nothing chosen the state and
     * city go out as "".
     */
    public String selectedState = "", selectedCity = "";
    /**
     * loadedState names the state whose cities were last requested.
     */
    public String regcode, loadedState = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        binding = new ProfileFormBinding(findViewById(R.id.root), findViewById(R.id.etAddress), findViewById(R.id.etPincode),
                findViewById(R.id.spState), findViewById(R.id.spCity), findViewById(R.id.tvSave));
        regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        binding.saveButton.setOnClickListener(v -> save());
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getSalesperson(regcode), new EditProfileCallback(this));
    }

    public void save() {
        String pincode = binding.pincodeInput.getText().toString().trim();
        String address = binding.addressInput.getText().toString().trim();
        new ApiCaller().callApi(context, true, ApiUtils.getApi().editSales(regcode, selectedState, selectedCity, pincode, address),
                new EditProfileSubmitCallback(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the hint on either spinner and changes nothing.
        if (position <= 0) {
            return;
        }
        // One listener serves both spinners; parent tells them apart.
        if (parent == binding.stateSpinner) {
            // A spinner can report the same state again; its cities are loaded already.
            if (!states.get(position).name.equals(loadedState)) {
                // The profile's own state keeps its city; another state's city is chosen anew.
                selectedCity = states.get(position).name.equals(selectedState) ? selectedCity : "";
                // Both fields take the new name: loadedState stops a repeat request and
                // selectedState is what save sends. With profile state "A" and city "X", picking
                // "A" keeps "X" and picking "B" clears the city.
                selectedState = loadedState = states.get(position).name;
                // Cleared before the request so the old state's cities are not mixed with the new
                // ones.
                cities.clear();
                cityNames.clear();
                new ApiCaller().callApi(context, true, ApiUtils.getApi().getCityList(selectedState), new CitySpinnerCallback(this));
            }
        } else {
            // The city is taken at the same position as the spinner row.
            selectedCity = cities.get(position).name;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
