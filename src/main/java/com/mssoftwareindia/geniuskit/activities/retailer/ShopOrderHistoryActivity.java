/*
 * Lists the retailer's shop orders and records challan numbers against them. onCreate sets up a
 * vertical list and calls loadOrders, which requests the orders for the logged-in retailer and
 * hands this activity to ShopOrderListListener. When the adapter calls onEnterChallan for a row, a
 * dialog with a challan field opens and its submit button is handled by ChallanSubmitListener with
 * the field, its layout, the row position and the dialog. onChallanSaved shows a confirmation
 * whose button goes to ChallanDismissListener.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.ui.NoChangingBackgroundTextInputLayout;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.retailer.ChallanDismissListener;
import app.callback.retailer.ChallanSubmitListener;
import app.callback.retailer.ShopOrderListListener;
import app.net.model.OrderResponse;
import app.network.ApiCaller;
import app.sales.adapters.ShopOrderAdapter;
import app.ui.binding.HistoryListBinding;
import app.ui2.DialogHelper;

public class ShopOrderHistoryActivity extends AppCompatActivity implements ShopOrderAdapter.ShopOrderListener {
    public final Activity context = this;
    public HistoryListBinding binding;
    public ShopOrderAdapter adapter;
    public ArrayList<OrderResponse.OrderSummary> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_history);
        binding = new HistoryListBinding(findViewById(R.id.root), findViewById(R.id.icon), null, findViewById(R.id.recycler), null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        loadOrders();
    }

    /**
     * Public, so it can be called again to reload the list after a change.
     */
    public void loadOrders() {
        // Uses the first entry of the stored retailer login response, which must exist.
        String retailerId = MyApp.retailerModel.getData().getResponse().get(0).retailerId;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getShopList(retailerId), new ShopOrderListListener(this));
    }

    public void onChallanSaved() {
        DialogHelper helper = new DialogHelper();
        helper.showDialog(context, "Challan", "Challan number saved", "Ok", "", new ChallanDismissListener(this, helper), null);
    }

    @Override
    public void onEnterChallan(int position) {
        // A new dialog per request; the position picks the order in the adapter's list that the
        // challan belongs to.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_retailer_challan);
        NoChangingBackgroundTextInputLayout inputLayout = dialog.findViewById(R.id.tilChallan);
        TextInputEditText input = dialog.findViewById(R.id.etChallan);
        // The submit listener receives both the field and its layout, so it can read the text and
        // show an error on the same dialog.
        dialog.findViewById(R.id.tvSubmit).setOnClickListener(new ChallanSubmitListener(this, input, inputLayout, position, dialog));
        dialog.show();
    }
}
