/*
 * Shows the salesperson's shops, each row giving the shop name, the contact person with mobile
 * number, and the city, state and pincode. The "Take Order" action starts AddOrderActivity with
 * the tapped Shop in the "shop_obj" extra; Shop is Serializable, which is what lets it go into the
 * Intent. RetailerAdapter also uses the ShopViewHolder defined here, so its view ids tie both
 * adapters to the view_shop layout.
 */
package app.sales.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;

import app.net.model.ShopListResponse;

import java.util.ArrayList;

/**
 * The salesperson's shops; a row opens a new order for that shop.
 */
public class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ShopListResponse.Shop> shops;
    /**
     * Created once in the constructor from the given context and reused for every row that is
     * inflated.
     */
    public LayoutInflater inflater;

    public ShopListAdapter(Context context, ArrayList<ShopListResponse.Shop> shops) {
        this.context = context;
        this.shops = shops;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ShopViewHolder(inflater.inflate(R.layout.view_shop, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ShopViewHolder holder = (ShopViewHolder) viewHolder;
        ShopListResponse.Shop shop = shops.get(position);

        holder.shopName.setText(shop.shopName);
        holder.person.setText(shop.contactPerson + " (" + shop.mobileNumber + ")");
        holder.city.setText(shop.city + ", " + shop.state + " - " + shop.pincode);
        holder.action.setText("Take Order");
        // The click captures the Shop from this bind, so the intent carries the object shown in
        // the row rather than one looked up again by position.
        holder.action.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddOrderActivity.class);
            intent.putExtra("shop_obj", shop);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    /**
     * Used by two adapters, so renaming or removing any of these view ids in view_shop breaks
     * both.
     */
    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        public TextView shopName, person, city, action;

        public ShopViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.tvShopName);
            person = itemView.findViewById(R.id.tvPerson);
            city = itemView.findViewById(R.id.tvCity);
            action = itemView.findViewById(R.id.tvAction);
        }
    }
}
