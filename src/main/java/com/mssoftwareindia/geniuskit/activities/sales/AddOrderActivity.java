/*
 * Lets a salesperson build a cart of sub-products for one shop. onCreate reads the shop from the
 * Intent, shows the current cart count and requests the shop's products with the salesperson's
 * regCode. The inline ResultListener parses the reply with Gson, replaces products only on status
 * 200, then builds a new ProductAdapter whose taps open showSubProducts. That dialog's CartAdapter
 * changes the shared MyApp.cartItems through AddOrderCartListener, and closing it recomputes the
 * count. The footer opens OrderConfirmActivity with the same shop, where the cart is read from
 * MyApp again.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.sales.AddOrderCartListener;
import app.callback.sales.AddOrderCloseListener;
import app.callback.sales.AddOrderDismissListener;
import app.net.model.ProductListResponse;
import app.net.model.ShopListResponse;
import app.network.ApiCaller;
import app.network.ResultListener;
import app.sales.adapters.CartAdapter;
import app.sales.adapters.ProductAdapter;
import app.ui.binding.ProductListBinding;

public class AddOrderActivity extends AppCompatActivity {
    public final Activity context = this;
    public ProductListBinding binding;
    public Dialog dialog;
    public ShopListResponse.Shop shop;
    public ProductAdapter adapter;
    public ArrayList<ProductListResponse.ProductItem> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        binding = new ProductListBinding(findViewById(R.id.root), null, null, null, findViewById(R.id.recycler), null,
                findViewById(R.id.tvTitle), null, findViewById(R.id.tvCart), findViewById(R.id.tvViewCart));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The "shop_obj" extra must be present, or reading shopName below fails.
        shop = (ShopListResponse.Shop) getIntent().getSerializableExtra("shop_obj");
        binding.title.setText(shop.shopName);
        // Runs before products load because MyApp.cartItems is static and may already hold items
        // from an earlier visit.
        showCart();
        binding.footer.setOnClickListener(v -> {
            // Only the shop is passed; OrderConfirmActivity reads the cart itself from
            // MyApp.cartItems.
            Intent intent = new Intent(context, OrderConfirmActivity.class);
            intent.putExtra("shop_obj", shop);
            startActivity(intent);
        });
        // Taken from the first entry of the stored salesperson login response, which must exist.
        String regcode = MyApp.userModel.getData().getResponse().get(0).regCode;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getProduct(shop.shopId, regcode), new ResultListener() {
            @Override
            public void onResponse(String response) {
                ProductListResponse productListResponse = new Gson().fromJson(response, ProductListResponse.class);
                // On any other status products keeps its earlier contents (empty at first), and an
                // adapter is still built below.
                if (productListResponse.getData().getStatus() == 200) {
                    products.clear();
                    products.addAll(productListResponse.getData().getResponse());
                }
                // A new adapter on every response, so the click listener must be set again each
                // time.
                adapter = new ProductAdapter(context, products);
                adapter.itemListener = new ProductAdapter.ItemListener() {
                    @Override
                    public void onItemClicked(ProductListResponse.ProductItem item, int position) {
                        showSubProducts(item);
                    }
                };
                binding.recycler.setAdapter(adapter);
            }

            @Override
            public void onUnauthorized(String response) {
            }
        });
    }

    /** Opens the product's sub-products, whose +/- fill the cart. */
    public void showSubProducts(ProductListResponse.ProductItem product) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_sub_products);
        ((TextView) dialog.findViewById(R.id.tvName)).setText(product.prodName);
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The product's own sub-product list is handed to the adapter, so quantity changes act on
        // those objects.
        recycler.setAdapter(new CartAdapter(context, product.getSubProducts(), new AddOrderCartListener(this)));
        dialog.findViewById(R.id.tvClose).setOnClickListener(new AddOrderCloseListener(this));
        // The override runs only showCart and does not call the parent's onDismiss, so any
        // dismissal, by button or by touching outside, refreshes the count.
        dialog.setOnDismissListener(new AddOrderDismissListener(this) {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                showCart();
            }
        });
        dialog.show();
    }

    /**
     * Counts units, not lines: cart entries with qty 2 and 3 show "Cart: 5 items", and an empty
     * cart shows "Cart: 0 items".
     */
    public void showCart() {
        int items = 0;
        for (ProductListResponse.SubProduct product : MyApp.cartItems) {
            items += product.qty;
        }
        binding.subtitle.setText("Cart: " + items + " items");
    }
}
