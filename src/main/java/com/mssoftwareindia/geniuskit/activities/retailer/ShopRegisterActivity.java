package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.retailer.ShopRegisterCityCallback;
import app.callback.retailer.ShopRegisterResponseListener;
import app.callback.retailer.ShopRegisterStateCallback;
import app.net.model.LocationListResponse;
import app.net.model.LocationResponse;
import app.network.ApiCaller;
import app.ui.binding.RegistrationFormBinding;

public class ShopRegisterActivity extends AppCompatActivity {
    public final Activity context = this;
    public RegistrationFormBinding binding;
    public ArrayList<LocationResponse.Location> states = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<LocationListResponse.LocationItem> cities = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_register);
        binding = new RegistrationFormBinding(findViewById(R.id.root), findViewById(R.id.etName), findViewById(R.id.etMobile), null,
                findViewById(R.id.tilName), findViewById(R.id.tilMobile), findViewById(R.id.tilEmail), findViewById(R.id.tilAddress),
                null, null, null, findViewById(R.id.spState), findViewById(R.id.spCity), null, null, null);
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint; state n sits at n + 1.
                if (position > 0) {
                    cities.clear();
                    cityNames.clear();
                    new ApiCaller().callApi(context, true, ApiUtils.getApi().getCityList(stateNames.get(position - 1)), new ShopRegisterCityCallback(ShopRegisterActivity.this));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getState(), new ShopRegisterStateCallback(this));
    }

    public void submit() {
        int statePosition = binding.stateSpinner.getSelectedItemPosition();
        int cityPosition = binding.citySpinner.getSelectedItemPosition();
        String state = statePosition > 0 ? stateNames.get(statePosition - 1) : "";
        String city = cityPosition > 0 ? cityNames.get(cityPosition - 1) : "";
        new ApiCaller().callApi(context, true, ApiUtils.getApi().addShopRetailer(binding.nameEdit.getText().toString(),
                text(R.id.etPerson), binding.emailLayout.getEditText().getText().toString(), binding.mobileEdit.getText().toString(),
                state, city, text(R.id.etPincode), binding.addressLayout.getEditText().getText().toString(), text(R.id.etAadhar),
                "", "", MyApp.deviceToken), new ShopRegisterResponseListener(this));
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
