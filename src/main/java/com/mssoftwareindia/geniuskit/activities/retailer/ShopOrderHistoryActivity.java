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

public class ShopOrderHistoryActivity extends AppCompatActivity implements ShopOrderAdapter.ShopOrderListener {
    public final Activity context = this;
    public HistoryListBinding binding;
    public ShopOrderAdapter adapter;
    public ArrayList<OrderResponse.OrderSummary> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadOrders() {
    }

    public void onChallanSaved() {
    }

    @Override
    public void onEnterChallan(int position) {
    }
}
