/*
 * Lists the shops of the signed-in salesperson. onCreate only builds the binding and the layout
 * manager. The fetch runs in onResume, so the list is asked for again each time the screen comes
 * back to the front. ShopListCallback, given this activity, handles the answer.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.sales.ShopListCallback;
import app.net.model.ShopListResponse;
import app.network.ApiCaller;
import app.sales.adapters.ShopListAdapter;
import app.ui.binding.ShopListBinding;

public class ShopListActivity extends AppCompatActivity {
    public final Activity context = this;
    public ShopListBinding binding;
    public ShopListAdapter adapter;
    public ArrayList<ShopListResponse.Shop> shops = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        binding = new ShopListBinding(findViewById(R.id.root), findViewById(R.id.icon), null, findViewById(R.id.rvShops), null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reg code is read afresh on each resume from the first profile entry, so a signed-in
        // salesperson is required.
        String regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getShop(regcode), new ShopListCallback(this));
    }
}
