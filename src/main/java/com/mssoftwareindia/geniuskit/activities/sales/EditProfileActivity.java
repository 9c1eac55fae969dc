package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.net.model.*;
import app.sales.adapters.*;
import app.ui.binding.*;

public class EditProfileActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public final Activity context = this;
    public ProfileFormBinding binding;
    public ArrayList<RetailerResponse.RetailerItem> profiles = new ArrayList<>();
    public ArrayList<LocationResponse.Location> states = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<LocationListResponse.LocationItem> cities = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    public String selectedState = "", selectedCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
