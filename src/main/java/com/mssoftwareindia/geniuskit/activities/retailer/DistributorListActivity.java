/*
 * Lists the distributors linked to the logged-in retailer. It gives the recycler a vertical
 * LinearLayoutManager, reads the retailer id from MyApp.retailerModel and requests that retailer's
 * distributors. This activity is passed to DistributorListListener, which receives the reply;
 * distributorList and adapter are public so code holding the activity can reach them.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.retailer.DistributorListListener;
import app.net.model.DistributorListResponse;
import app.network.ApiCaller;
import app.sales.adapters.DistributorAdapter;
import app.ui.binding.DistributorListBinding;

public class DistributorListActivity extends AppCompatActivity {
    public final Activity context = this;
    public DistributorListBinding binding;
    public DistributorAdapter adapter;
    public ArrayList<DistributorListResponse.DistributorItem> distributorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_list);
        binding = new DistributorListBinding(findViewById(R.id.root), findViewById(R.id.icon), null, findViewById(R.id.recycler), null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Needs a retailer login first: retailerModel must be set and its response list must be
        // non-empty. Only the first entry's retailerId is sent.
        String retailerId = MyApp.retailerModel.getData().getResponse().get(0).retailerId;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getRetailerDistributors(retailerId), new DistributorListListener(this));
    }
}
