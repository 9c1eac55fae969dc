/*
 * Lists one distributor's products for the logged-in retailer and turns chosen quantities into an
 * order. onCreate reads the distributor from the Intent and requests its products; the inline
 * ProductListResponseListener subclass runs the parent handling and then makes this activity the
 * adapter's item listener. Tapping a product that has sub-products opens a dialog whose
 * CartAdapter edits quantities, with CartChangeListener and ProductDismissListener given this
 * activity. confirm joins orderItems with one OrderItem per entry of the shared MyApp.cartItems
 * and opens RetailerOrderConfirmActivity with the distributor, the items and the totals text.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.retailer.CartChangeListener;
import app.callback.retailer.ProductDismissListener;
import app.callback.retailer.ProductListResponseListener;
import app.net.model.DistributorListResponse;
import app.net.model.OrderItem;
import app.net.model.ProductListResponse;
import app.network.ApiCaller;
import app.sales.adapters.CartAdapter;
import app.sales.adapters.ProductAdapter;
import app.ui.binding.ProductListBinding;

public class RetailerProductActivity extends AppCompatActivity implements ProductAdapter.ItemListener {
    public final Activity context = this;
    public ProductListBinding binding;
    public ProductAdapter adapter;
    public ArrayList<ProductListResponse.ProductItem> productList = new ArrayList<>();
    public Dialog productDialog;
    public OrderItem orderItem;
    /**
     * confirm copies this list first, so its entries come before the ones built from the cart.
     */
    public ArrayList<OrderItem> orderItems = new ArrayList<>();
    public DistributorListResponse.DistributorItem distributor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_product);
        // The binding maps tvTitle to title, tvTotalDp to subtitle and tvTotalPay to footer;
        // confirm reads the last two.
        binding = new ProductListBinding(findViewById(R.id.root), null, null, null, findViewById(R.id.recycler), null,
                findViewById(R.id.tvTitle), null, findViewById(R.id.tvTotalDp), findViewById(R.id.tvTotalPay));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        distributor = (DistributorListResponse.DistributorItem) getIntent().getSerializableExtra("shop_obj");
        // The "shop_obj" extra must be present, or reading its name fails here.
        binding.title.setText(distributor.name);
        findViewById(R.id.tvConfirm).setOnClickListener(v -> confirm());
        // Taken from the first entry of the stored retailer login response, which must exist.
        String retailerId = MyApp.retailerModel.getData().getResponse().get(0).retailerId;
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getRetailerProducts(retailerId, distributor.distId), new ProductListResponseListener(this) {
            @Override
            public void onResponse(String response) {
                // The item listener is set only after super.onResponse, so it lands on whatever
                // adapter that call leaves in the adapter field; that field must be non-null by
                // then.
                super.onResponse(response);
                adapter.itemListener = RetailerProductActivity.this;
            }
        });
    }

    @Override
    public void onItemClicked(ProductListResponse.ProductItem product, int position) {
        // Products with a null or empty sub-product list do nothing when tapped.
        if (product.getSubProducts() != null && product.getSubProducts().size() > 0) {
            // Each tap builds a new dialog and replaces the productDialog reference, which is
            // public and so reachable from the listeners that hold this activity.
            productDialog = new Dialog(context);
            productDialog.setContentView(R.layout.dialog_retailer_sub_products);
            RecyclerView recycler = productDialog.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(new CartAdapter(context, product.getSubProducts(), new CartChangeListener(this)));
            productDialog.findViewById(R.id.tvClose).setOnClickListener(new ProductDismissListener(this));
            productDialog.show();
        }
    }

    public void confirm() {
        // A copy, so adding cart entries below does not change orderItems itself.
        ArrayList<OrderItem> items = new ArrayList<>(orderItems);
        for (ProductListResponse.SubProduct subProduct : MyApp.cartItems) {
            OrderItem item = new OrderItem();
            item.itemId = subProduct.prodId;
            // The quantity is sent as text, so a qty of 4 becomes "4".
            item.qty = "" + subProduct.qty;
            items.add(item);
        }
        Intent intent = new Intent(context, RetailerOrderConfirmActivity.class);
        intent.putExtra("shop_obj", distributor);
        intent.putExtra("items", items);
        // With subtitle "DP 500" and footer "Pay 450", the extra is "DP 500\nPay 450".
        intent.putExtra("total", binding.subtitle.getText() + "\n" + binding.footer.getText());
        startActivity(intent);
    }
}
