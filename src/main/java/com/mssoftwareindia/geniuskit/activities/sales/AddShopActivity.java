/*
 * Salesperson's form for registering a shop, on the same layout as ShopRegisterActivity, which
 * also imports this class's static text and selected helpers. onCreate wires the state spinner and
 * submit button, then requests states through AddShopStateCallback. Choosing a new state clears
 * the city lists and requests that state's cities through AddShopCityCallback. submit reads the
 * fields and sends them with the salesperson's regCode to addShop.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.sales.AddShopCityCallback;
import app.callback.sales.AddShopResponseCallback;
import app.callback.sales.AddShopStateCallback;
import app.net.model.LocationListResponse;
import app.net.model.LocationResponse;
import app.network.ApiCaller;
import app.ui.binding.RegistrationFormBinding;

public class AddShopActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public final Activity context = this;
    public RegistrationFormBinding binding;
    /**
     * Spinner position p maps to states.get(p - 1), as onItemSelected reads it, because position 0
     * is the hint.
     */
    public ArrayList<LocationResponse.Location> states = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<LocationListResponse.LocationItem> cities = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    /**
     * Empty at start, so the first real state selection always loads cities.
     */
    public String loadedState = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_form);
        binding = new RegistrationFormBinding(findViewById(R.id.root), findViewById(R.id.etShopName), findViewById(R.id.etMobile), null,
                findViewById(R.id.tilShopName), findViewById(R.id.tilMobile), findViewById(R.id.tilEmail), findViewById(R.id.tilAddress),
                null, null, null, findViewById(R.id.spState), findViewById(R.id.spCity), null, null, null);
        binding.stateSpinner.setOnItemSelectedListener(this);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getState(), new AddShopStateCallback(this));
    }

    public void submit() {
        // From the first entry of the stored salesperson login response; it is sent right after
        // the address, before the Aadhar field.
        String regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().addShop(text(binding.nameEdit), text(findViewById(R.id.etPerson)),
                text(binding.emailLayout.getEditText()), text(binding.mobileEdit), selected(binding.stateSpinner),
                selected(binding.citySpinner), text(findViewById(R.id.etPincode)), text(binding.addressLayout.getEditText()),
                regcode, text(findViewById(R.id.etAadhar)), "", ""), new AddShopResponseCallback(this));
    }

    /**
     * Trims surrounding spaces, so "  Ram  " is sent as "Ram"; the view must exist, so the ids
     * passed from the shop form must be in the inflated layout.
     */
    public static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    // Position 0 is the hint, whose item is null.
    public static String selected(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        // Otherwise the selected item's toString is sent, so the spinner adapter's items decide
        // the text; a String item is sent as is.
        return item == null ? "" : item.toString();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A spinner can report the same state again; its cities are loaded already.
        if (position > 0 && !states.get(position - 1).name.equals(loadedState)) {
            // Recorded before the request so a repeated report of the same position during loading
            // does not request again.
            loadedState = states.get(position - 1).name;
            // Cities of the earlier state are cleared first so the new list is not mixed with
            // them.
            cities.clear();
            cityNames.clear();
            new ApiCaller().callApi(context, true, ApiUtils.getApi().getCityList(loadedState), new AddShopCityCallback(this));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
