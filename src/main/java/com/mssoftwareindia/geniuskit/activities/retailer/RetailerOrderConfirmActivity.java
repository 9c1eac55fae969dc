/*
 * Shows a retailer's pending order and submits it to the chosen distributor. onCreate reads the
 * distributor, the item list and a total text from the launching Intent, adds one plain text row
 * per item, and wires the place-order button to placeOrder. placeOrder turns the items into JSON
 * with Gson and sends them with the distributor id and the logged-in retailer's id, handing this
 * activity to OrderConfirmResponseListener. onOrderPlaced, when called, shows a success dialog
 * whose button goes to OrderDashboardDialogListener.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.retailer.OrderConfirmResponseListener;
import app.callback.retailer.OrderDashboardDialogListener;
import app.net.model.DistributorListResponse;
import app.net.model.OrderItem;
import app.network.ApiCaller;
import app.ui.binding.ContainerBinding;
import app.ui2.DialogHelper;

public class RetailerOrderConfirmActivity extends AppCompatActivity {
    public final Activity context = this;
    public ContainerBinding binding;
    public DistributorListResponse.DistributorItem distributor;
    public ArrayList<OrderItem> items;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_order_confirm);
        binding = new ContainerBinding(findViewById(R.id.root), findViewById(R.id.tvTotal), findViewById(R.id.container));
        // The extras "shop_obj", "items" and "total" must be set by the caller, as
        // RetailerProductActivity.confirm does; items must not be null because the loop below
        // walks it.
        distributor = (DistributorListResponse.DistributorItem) getIntent().getSerializableExtra("shop_obj");
        items = (ArrayList<OrderItem>) getIntent().getSerializableExtra("items");
        // The total text is shown as given, which from RetailerProductActivity is two lines: its
        // subtitle text, a newline, then its footer text.
        binding.title.setText(getIntent().getStringExtra("total"));
        for (OrderItem item : items) {
            TextView row = new TextView(context);
            row.setPadding(24, 12, 24, 12);
            // Item id 17 with quantity "3" gives the row "Item 17  Qty 3".
            row.setText("Item " + item.itemId + "  Qty " + item.qty);
            binding.container.addView(row);
        }
        findViewById(R.id.tvPlaceOrder).setOnClickListener(v -> placeOrder());
    }

    public void placeOrder() {
        // The retailer id comes from the first entry of the stored login response, so
        // MyApp.retailerModel must already hold at least one entry.
        String retailerId = MyApp.retailerModel.getData().getResponse().get(0).retailerId;
        // The same list built by the previous screen is sent as a JSON array of OrderItem objects.
        String data = new Gson().toJson(items);
        new ApiCaller().callApi(context, true, ApiUtils.getApi().createRetailerSalesOrder(distributor.distId, data, retailerId), new OrderConfirmResponseListener(this));
    }

    public void onOrderPlaced() {
        DialogHelper helper = new DialogHelper();
        helper.showDialog(context, "Order", "Order placed successfully", "Ok", "", new OrderDashboardDialogListener(this, helper), null);
    }
}
