/*
 * Salesperson home screen. onCreate binds the figure views, wires the menu icon to showMenu and
 * five buttons that each start another screen. onResume requests the dashboard figures with the
 * regCode from the first entry of the stored login response and hands this activity to
 * AddOrder-free DashboardInfoCallback. showMenu inflates menu_dashboard into a PopupMenu anchored
 * on the menu icon, with DashboardMenuListener handling the choices.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import app.api.ApiUtils;
import app.callback.sales.DashboardInfoCallback;
import app.callback.sales.DashboardMenuListener;
import app.network.ApiCaller;
import app.ui.binding.DashboardBinding;

public class DashBoardActivity extends AppCompatActivity {
    public final Activity context = this;
    public DashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // Binds the menu icon plus four figure views: total orders, total amount, today's orders
        // and today's amount.
        binding = new DashboardBinding(findViewById(R.id.root), findViewById(R.id.ivMenu), findViewById(R.id.tvTotalOrder),
                findViewById(R.id.tvTotalAmount), findViewById(R.id.tvTodayOrder), findViewById(R.id.tvTodayAmount));
        binding.menu.setOnClickListener(v -> showMenu());
        findViewById(R.id.tvAddShop).setOnClickListener(v -> startActivity(new Intent(context, AddShopActivity.class)));
        findViewById(R.id.tvShopList).setOnClickListener(v -> startActivity(new Intent(context, ShopListActivity.class)));
        findViewById(R.id.tvSearchRetailer).setOnClickListener(v -> startActivity(new Intent(context, SearchRetailerActivity.class)));
        // Take Order opens the same ShopListActivity as Shop List.
        findViewById(R.id.tvTakeOrder).setOnClickListener(v -> startActivity(new Intent(context, ShopListActivity.class)));
        findViewById(R.id.tvOrderHistory).setOnClickListener(v -> startActivity(new Intent(context, OrderHistoryActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the figures are fetched again each
        // time the screen returns, for example after an order is placed.
        String regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getSalesDashboard(regcode), new DashboardInfoCallback(this));
    }

    public void showMenu() {
        // Anchored on the menu icon, so the popup opens next to it.
        PopupMenu popup = new PopupMenu(context, binding.menu);
        popup.getMenuInflater().inflate(R.menu.menu_dashboard, popup.getMenu());
        popup.setOnMenuItemClickListener(new DashboardMenuListener(this));
        popup.show();
    }
}
