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
    public List<ProductListResponse.ProductItem> items = new ArrayList<>();
    public Context context;

    public ProductAdapter(Context context, List<ProductListResponse.ProductItem> items) {
        this.context = context;
        this.items.addAll(items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.view_confirm_order, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ProductViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductListResponse.ProductItem product = items.get(position);

        holder.pv.setText(product.prodPer + "%");

        holder.productName.setText(product.prodName);

        try {

            float newBV = Float.parseFloat(product.prodPay) * product.qty;
            float newDP = Float.parseFloat(product.prodDp) * product.qty;
            holder.price.setText("₹" + newBV);
            holder.offerPrice.setText(Html.fromHtml("<s>" + newDP + "</s>"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.productBv.setText(product.qty + " * " + product.prodPay);

        try {
            RequestOptions options = new RequestOptions();
            options.l(R.drawable.genius_logo);
            options.h(R.drawable.genius_logo);

            RequestManager requestManager = Glide.with(context);
            requestManager.l(options);
            requestManager.load(product.mainImage).into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int qty = items.get(position).qty;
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


        public ProductViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.image);

            productName = (TextView) view.findViewById(R.id.tv_product_name);
            productBv = (TextView) view.findViewById(R.id.tv_product_bv);

            price = (TextView) view.findViewById(R.id.tv_price);
            offerPrice = (TextView) view.findViewById(R.id.tv_offer_price);
            TextView bv = (TextView) view.findViewById(R.id.tv_bv);
            pv = (TextView) view.findViewById(R.id.tv_pv);

        }
    }
}
