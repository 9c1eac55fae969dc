/*
 * Runs the retailer's home screen: a popup menu from the menu icon, three buttons that open the
 * distributor list, the order history and the videos, and dashboard figures fetched from the
 * server. The figures are requested in onResume rather than onCreate, so they are fetched again
 * every time the screen returns to the front, for example on coming back from order history.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import app.api.ApiUtils;
import app.callback.retailer.RetailerDashboardListener;
import app.callback.retailer.RetailerMenuListener;
import app.network.ApiCaller;
import app.ui.binding.DashboardBinding;

public class RetailerDashboardActivity extends AppCompatActivity {
    public final Activity context = this;
    public DashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_dashboard);
        binding = new DashboardBinding(findViewById(R.id.root), findViewById(R.id.ivMenu), findViewById(R.id.tvTotalOrder),
                findViewById(R.id.tvTotalAmount), findViewById(R.id.tvTodayOrder), findViewById(R.id.tvTodayAmount));
        binding.menu.setOnClickListener(v -> {
            // A new PopupMenu is built on every tap, anchored to the menu icon, with
            // RetailerMenuListener handling whichever item is chosen.
            PopupMenu popup = new PopupMenu(context, binding.menu);
            popup.getMenuInflater().inflate(R.menu.menu_retailer, popup.getMenu());
            popup.setOnMenuItemClickListener(new RetailerMenuListener(this));
            popup.show();
        });
        // Placing an order starts from the distributor list, where the retailer first picks whom
        // to order from.
        findViewById(R.id.tvPlaceOrder).setOnClickListener(v -> startActivity(new Intent(context, DistributorListActivity.class)));
        findViewById(R.id.tvOrderHistory).setOnClickListener(v -> startActivity(new Intent(context, ShopOrderHistoryActivity.class)));
        findViewById(R.id.tvVideos).setOnClickListener(v -> startActivity(new Intent(context, VideoGallaryActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same requirement as the other retailer screens: retailerModel must hold at least one
        // response entry, and the first entry's retailerId is sent.
        String retailerId = MyApp.retailerModel.getData().getResponse().get(0).retailerId;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getShopDashboard(retailerId), new RetailerDashboardListener(this));
    }
}
