/*
 * Shows each sub-product's name, price and quantity, with plus and minus buttons that change the
 * quantity on the SubProduct object itself. Because the quantity lives on the objects in the
 * shared items list, anyone holding that list sees the change. After each change the row is
 * redrawn and the CartListener receives the whole list and the changed position.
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

import java.util.List;

/**
 * Sub-products with their quantities; each change is handed to the listener that keeps the cart.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    public Context context;
    public List<ProductListResponse.SubProduct> items;
    public CartListener listener;

    public CartAdapter(Context context, List<ProductListResponse.SubProduct> items, CartListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CartViewHolder(LayoutInflater.from(context).inflate(R.layout.view_cart_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        ProductListResponse.SubProduct item = items.get(position);
        holder.name.setText(item.prodName);
        holder.price.setText("₹" + item.prodPay);
        holder.qty.setText(String.valueOf(item.qty));
        // getAdapterPosition is read when the button is clicked, not when the row was bound, so a
        // row that has moved since binding still changes the item it now shows.
        holder.plus.setOnClickListener(v -> changeQty(holder.getAdapterPosition(), 1));
        holder.minus.setOnClickListener(v -> changeQty(holder.getAdapterPosition(), -1));
    }

    public void changeQty(int position, int change) {
        ProductListResponse.SubProduct item = items.get(position);
        // The quantity never drops below zero. At qty 0 a minus press gives 0 + -1 = -1, so the
        // method returns early with no redraw and no listener call. There is no upper limit.
        if (item.qty + change < 0) {
            return;
        }
        item.qty += change;
        notifyItemChanged(position);
        // The listener is called only after the new quantity is stored, so the list it gets
        // already holds the updated value.
        listener.onCartChanged(items, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CartViewHolder extends RecyclerView.ViewHolder {
        public TextView name, price, qty, plus, minus;

        public CartViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_product_name);
            price = view.findViewById(R.id.tv_price);
            qty = view.findViewById(R.id.tv_qty);
            plus = view.findViewById(R.id.btn_plus);
            minus = view.findViewById(R.id.btn_minus);
        }
    }

    public interface CartListener {
        void onCartChanged(List<ProductListResponse.SubProduct> list, int position);
    }
}
