/*
 * Lets a signed-in salesperson find shops by name and assign them to themselves. onCreate connects
 * the list to RetailerAdapter over the retailers list. It also takes the reg code from the first
 * entry of the profile in MyApp, and both API calls send that code. search and assignShop hand
 * their answers to SearchRetailerResponseCallback and SearchRetailerAssignCallback, each of which
 * gets this activity. The clear button asks for confirmation first; SearchRetailerClearListener
 * handles the OK.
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
import app.callback.sales.SearchRetailerAssignCallback;
import app.callback.sales.SearchRetailerClearListener;
import app.callback.sales.SearchRetailerResponseCallback;
import app.net.model.ShopListResponse;
import app.network.ApiCaller;
import app.sales.adapters.RetailerAdapter;
import app.ui.binding.SearchBinding;
import app.ui2.DialogHelper;

public class SearchRetailerActivity extends AppCompatActivity {
    public final Activity context = this;
    public SearchBinding binding;
    public RetailerAdapter adapter;
    public ArrayList<ShopListResponse.Shop> retailers = new ArrayList<>();
    public String regcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_retailer);
        binding = new SearchBinding(findViewById(R.id.root), findViewById(R.id.etSearch), findViewById(R.id.tvSearch),
                findViewById(R.id.tvClear), findViewById(R.id.rvRetailers));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same retailers list object, so changes made to the list show once
        // the adapter is notified.
        adapter = new RetailerAdapter(context, retailers);
        binding.recyclerView.setAdapter(adapter);
        // A salesperson must be signed in before this screen opens: a null profile or an empty
        // response list makes this line throw.
        regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        binding.searchButton.setOnClickListener(v -> search());
        binding.clearButton.setOnClickListener(v -> {
            DialogHelper dialog = new DialogHelper();
            // The listener gets both this activity and the dialog; Cancel has no listener.
            dialog.showDialog(context, "Search", "Clear the search?", "Ok", "Cancel", new SearchRetailerClearListener(this, dialog), null);
        });
    }

    public void search() {
        String name = binding.searchInput.getText().toString().trim();
        new ApiCaller().callApi(context, true, ApiUtils.getApi().searchShop(regcode, name), new SearchRetailerResponseCallback(this));
    }

    public void onShopAssigned() {
        ApiUtils.showMessage(context, "Shop assigned");
    }

    public void assignShop(ShopListResponse.Shop shop) {
        // Sends the chosen shop's id and the reg code read in onCreate.
        new ApiCaller().callApi(context, true, ApiUtils.getApi().assignShop(shop.shopId, regcode), new SearchRetailerAssignCallback(this));
    }
}
