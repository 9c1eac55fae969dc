/*
 * Lists the products of one order in view_order_product rows, one row per ProductItem, showing the
 * name, a quantity-times-price line and the line total. It only displays the data: nothing is
 * clickable or editable, and no totals are computed here.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;

import app.net.model.ProductListResponse;

import java.util.ArrayList;

/**
 * The products of one order, with their quantities and amounts.
 */
public class OrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ProductListResponse.ProductItem> products;

    public OrderProductAdapter(Context context, ArrayList<ProductListResponse.ProductItem> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OrderProductViewHolder(LayoutInflater.from(context).inflate(R.layout.view_order_product, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderProductViewHolder.
        OrderProductViewHolder holder = (OrderProductViewHolder) viewHolder;
        ProductListResponse.ProductItem product = products.get(position);

        holder.productName.setText(product.prodName);
        // A product with qty 3 and prodPay "50" reads "3 * ₹50". The amount on the next line is
        // the prodTotalPay sent by the server, not recomputed from these two values.
        holder.qty.setText(product.qty + " * ₹" + product.prodPay);
        holder.amount.setText("₹" + product.prodTotalPay);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class OrderProductViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, qty, amount;

        public OrderProductViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.tv_product_name);
            qty = itemView.findViewById(R.id.tv_qty);
            amount = itemView.findViewById(R.id.tv_total_amount);
        }
    }
}
