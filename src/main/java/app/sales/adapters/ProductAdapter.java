/*
 * RecyclerView adapter for product rows on view_confirm_order. Each row shows the name, the
 * percentage, two line totals, a quantity breakdown and an image loaded through Glide. Plus and
 * minus go through changeQty, which redraws the row and reports the list and position to
 * QtyChangeListener. When that listener is null, the quantity controls are hidden. Row clicks go
 * to the optional ItemListener.
 */
package app.sales.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.mssoftwareindia.geniuskit.R;

import app.net.model.ProductListResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * The constructor copies the caller's items into this list. Adding or removing items in the
     * caller's list does not reach the adapter, but the product objects are shared, so qty changes
     * made here show in both.
     */
    public List<ProductListResponse.ProductItem> items = new ArrayList<>();
    public Context context;
    public QtyChangeListener qtyChangeListener;
    public ItemListener itemListener;

    public ProductAdapter(Context context, List<ProductListResponse.ProductItem> items) {
        this.context = context;
        this.items.addAll(items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.view_confirm_order, viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductListResponse.ProductItem product = items.get(position);

        holder.pv.setText(product.prodPer + "%");

        holder.productName.setText(product.prodName);

        try {

            // Totals are the unit value times qty; e.g. prodPay "250" with qty 3 gives 750.0,
            // shown as "₹750.0". A value that is null or does not parse as a float is caught
            // below, and both prices are blanked.
            float newBV = Float.parseFloat(product.prodPay) * product.qty;
            float newDP = Float.parseFloat(product.prodDp) * product.qty;
            holder.price.setText("₹" + newBV);
            // The struck-through text is the prodDp total, e.g. "120" with qty 2 gives 240.0.
            holder.offerPrice.setText(Html.fromHtml("<s>" + newDP + "</s>"));

        } catch (Exception e) {
            e.printStackTrace();
            holder.price.setText("");
            holder.offerPrice.setText("");
        }

        // Shows the multiplication as text, e.g. qty 3 and prodPay "250" give "3 * 250".
        holder.productBv.setText(product.qty + " * " + product.prodPay);

        try {
            // genius_logo is both the placeholder and the error image. Exceptions while setting up
            // the load are caught and printed, so the rest of the row still binds.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.genius_logo);
            options.error(R.drawable.genius_logo);

            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(product.mainImage).into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int qty = items.get(position).qty;
        holder.qty.setText(String.valueOf(qty));
        // Quantities change only where a listener follows them; a product with sub-products opens them.
        int controls = qtyChangeListener == null ? View.GONE : View.VISIBLE;
        holder.plus.setVisibility(controls);
        holder.minus.setVisibility(controls);
        holder.qty.setVisibility(controls);
        // The handlers read getAdapterPosition when clicked rather than the bound position, so
        // they follow the row after moves; it returns NO_POSITION (-1) while a row is being
        // removed.
        holder.plus.setOnClickListener(v -> changeQty(holder.getAdapterPosition(), 1));
        holder.minus.setOnClickListener(v -> changeQty(holder.getAdapterPosition(), -1));
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClicked(product, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Rejects any step that would take qty below zero; otherwise it updates the product, rebinds
     * the row and notifies. Example: qty 1 with change -1 becomes 0 and notifies, and a second -1
     * returns early without notifying.
     */
    public void changeQty(int position, int change) {
        ProductListResponse.ProductItem product = items.get(position);
        if (product.qty + change < 0) {
            return;
        }
        product.qty += change;
        notifyItemChanged(position);
        // In this adapter only the plus and minus handlers call this, and those buttons are shown
        // only when qtyChangeListener was non-null at bind time.
        qtyChangeListener.onQtyChanged(items, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView productName;
        public TextView productBv;
        public TextView price;
        public TextView offerPrice;
        public TextView pv;
        public TextView qty, plus, minus;


        public ProductViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.image);

            productName = view.findViewById(R.id.tv_product_name);
            productBv = view.findViewById(R.id.tv_product_bv);

            price = view.findViewById(R.id.tv_price);
            offerPrice = view.findViewById(R.id.tv_offer_price);
            pv = view.findViewById(R.id.tv_pv);
            qty = view.findViewById(R.id.tv_qty);
            plus = view.findViewById(R.id.btn_plus);
            minus = view.findViewById(R.id.btn_minus);

        }
    }

    public interface QtyChangeListener {
        void onQtyChanged(List<ProductListResponse.ProductItem> items, int position);
    }

    /**
     * Its one method has an empty default body, so implementers override it only when needed; with
     * no abstract method it cannot be given as a lambda.
     */
    public interface ItemListener {
        default void onItemClicked(ProductListResponse.ProductItem item, int position) {
        }
    }
}
