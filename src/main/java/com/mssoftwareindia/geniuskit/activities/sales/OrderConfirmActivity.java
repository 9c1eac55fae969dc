/*
 * Reviews the salesperson's cart for one shop and places the order in steps. The list shows a copy
 * of MyApp.cartItems, and the confirm button calls checkSalesmanOtp, handing this activity to
 * OrderConfirmCallback. The static helpers take the activity as a parameter: sendOtp requests an
 * OTP for the shop through OtpDialogCallback, confirmOrder builds the items from the cart and
 * sends them with the otp field through ClearCartCallback, and showError shows a message. refresh
 * closes the bottom sheet if there is one, rebuilds the list from the current cart and shows the
 * success dialog, whose button goes to GoToDashboardListener.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.sales.AddOrderCartListener;
import app.callback.sales.ClearCartCallback;
import app.callback.sales.DismissDialogListener;
import app.callback.sales.GoToDashboardListener;
import app.callback.sales.OrderConfirmCallback;
import app.callback.sales.OtpDialogCallback;
import app.net.model.OrderItem;
import app.net.model.ProductListResponse;
import app.net.model.ShopListResponse;
import app.network.ApiCaller;
import app.sales.adapters.CartAdapter;
import app.ui.binding.ReportListBinding;
import app.ui2.DialogHelper;

public class OrderConfirmActivity extends AppCompatActivity {
    public final Activity context = this;
    public ReportListBinding binding;
    public BottomSheetDialog bottomSheet;
    public ShopListResponse.Shop shop;
    public String regcode;
    /**
     * Sent unchanged by confirmOrder and not assigned in this class, so it must be set on the
     * activity before confirmOrder runs.
     */
    public String otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        binding = new ReportListBinding(findViewById(R.id.root), null, null, findViewById(R.id.recycler), null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // A copy, so that an item brought to 0 leaves the cart but stays on the list
        binding.recycler.setAdapter(new CartAdapter(context, new ArrayList<>(MyApp.cartItems), new AddOrderCartListener(null)));
        // Read after the list is set up; the "shop_obj" extra must be present before sendOtp or
        // confirmOrder use shop.shopId.
        shop = (ShopListResponse.Shop) getIntent().getSerializableExtra("shop_obj");
        // From the first entry of the stored salesperson login response, which must exist.
        regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        findViewById(R.id.tvConfirm).setOnClickListener(v ->
                new ApiCaller().callApi(context, true, ApiUtils.getApi().checkSalesmanOtp(regcode), new OrderConfirmCallback(this)));
    }

    public void refresh() {
        // bottomSheet stays null if no sheet was ever shown, so the check avoids a null call.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        // Rebuilt from the cart as it is now, so a cart cleared after the order shows an empty
        // list.
        binding.recycler.setAdapter(new CartAdapter(context, new ArrayList<>(MyApp.cartItems), new AddOrderCartListener(null)));
        DialogHelper dialog = new DialogHelper();
        dialog.showDialog(context, "Order", "Order placed successfully", "Ok", "", new GoToDashboardListener(this, dialog), null);
    }

    public static void showError(OrderConfirmActivity activity, String message) {
        DialogHelper dialog = new DialogHelper();
        dialog.showDialog(activity.context, "Order", message, "Ok", "", new DismissDialogListener(activity, dialog), null);
    }

    public static void sendOtp(OrderConfirmActivity activity) {
        new ApiCaller().callApi(activity.context, true, ApiUtils.getApi().createSalesOrderOtp(activity.shop.shopId, activity.regcode),
                new OtpDialogCallback(activity));
    }

    public static void confirmOrder(OrderConfirmActivity activity) {
        // Built from the live cart, not from the copy on screen, so lines brought to 0 and removed
        // from the cart are not sent.
        ArrayList<OrderItem> items = new ArrayList<>();
        for (ProductListResponse.SubProduct product : MyApp.cartItems) {
            OrderItem item = new OrderItem();
            item.itemId = product.prodId;
            // A qty of 2 is sent as the text "2".
            item.qty = "" + product.qty;
            items.add(item);
        }
        // Gson turns the list into a JSON array of OrderItem objects, sent with the regCode, shop
        // id and otp.
        new ApiCaller().callApi(activity.context, true, ApiUtils.getApi().createSalesOrder(activity.regcode, new Gson().toJson(items), activity.shop.shopId, activity.otp),
                new ClearCartCallback(activity));
    }
}
