/*
 * Shows the products of one sales order. onCreate lays out a list screen, reads the order id that
 * the launching intent carries and asks the API for that order's products. The answer goes to
 * OrderProductListCallback, which gets this activity. Here the recycler only gets a layout
 * manager, and products starts as an empty list.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.sales.OrderProductListCallback;
import app.net.model.ProductListResponse;
import app.network.ApiCaller;
import app.sales.adapters.OrderProductAdapter;
import app.ui.binding.ListHeaderBinding;

public class OrderProductListActivity extends AppCompatActivity {
    public final Activity context = this;
    public ListHeaderBinding binding;
    public OrderProductAdapter adapter;
    public ArrayList<ProductListResponse.ProductItem> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_product_list);
        // Only the root, icon, recycler and title views are handed over; the two null slots stay
        // null on this screen.
        binding = new ListHeaderBinding(findViewById(R.id.root), findViewById(R.id.icon), null, findViewById(R.id.recycler), null, findViewById(R.id.tvTitle));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // An intent without the extra gives null, and that null is sent to getProductSalesList
        // unchanged.
        String orderId = getIntent().getStringExtra("order_id");
        // Passing true shows the loader dialog while the call runs, as ApiCallerTest checks.
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getProductSalesList(orderId), new OrderProductListCallback(this));
    }
}
