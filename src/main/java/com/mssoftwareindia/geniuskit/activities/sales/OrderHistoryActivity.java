/*
 * Lists the salesperson's past orders: onCreate sets up a vertical list and requests getSalesList,
 * handing this activity to OrderHistoryCallback. The adapter and orders fields are public and
 * reachable from that callback.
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
import app.callback.sales.OrderHistoryCallback;
import app.net.model.OrderListResponse;
import app.network.ApiCaller;
import app.sales.adapters.OrderAdapter;
import app.ui.binding.HistoryListBinding;

public class OrderHistoryActivity extends AppCompatActivity {
    public final Activity context = this;
    public HistoryListBinding binding;
    public OrderAdapter adapter;
    public ArrayList<OrderListResponse.OrderItem> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        // Only root, icon and recycler are bound; the other slots are null on this screen.
        binding = new HistoryListBinding(findViewById(R.id.root), findViewById(R.id.icon), null, findViewById(R.id.recycler), null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // From the first entry of the stored salesperson login response, which must exist before
        // this screen opens.
        String regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getSalesList(regcode), new OrderHistoryCallback(this));
    }
}
