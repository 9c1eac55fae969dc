package com.mssoftwareindia.geniuskit.activities.retailer;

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

public class RetailerOrderConfirmActivity extends AppCompatActivity {
    public final Activity context = this;
    public ContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onOrderPlaced() {
    }
}
