/*
 * Lists shops found by a search in view_shop rows, reusing ShopListAdapter's ShopViewHolder, and
 * fills in the same name, contact and location lines. The action is labelled "Assign" and casts
 * the context to SearchRetailerActivity to call assignShop, so this adapter only works inside that
 * screen. A tap anywhere else on the row goes to itemListener.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;

import app.net.model.ShopListResponse;

import java.util.ArrayList;

/**
 * Shops found by a search; a row's action assigns the shop to the salesperson.
 */
public class RetailerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ShopListResponse.Shop> retailers;
    /**
     * The constructor does not set this field. It must be assigned before any row is tapped,
     * because the row click calls it directly.
     */
    public RetailerItemListener itemListener;

    public RetailerAdapter(Context context, ArrayList<ShopListResponse.Shop> retailers) {
        this.context = context;
        this.retailers = retailers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ShopListAdapter.ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.view_shop, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ShopListAdapter.ShopViewHolder holder = (ShopListAdapter.ShopViewHolder) viewHolder;
        ShopListResponse.Shop shop = retailers.get(position);

        holder.shopName.setText(shop.shopName);
        holder.person.setText(shop.contactPerson + " (" + shop.mobileNumber + ")");
        // Shows "city, state - pincode". Empty fields still leave their separators, so a shop with
        // no location data reads ",  - ".
        holder.city.setText(shop.city + ", " + shop.state + " - " + shop.pincode);
        holder.action.setText("Assign");
        // The lambda captures the Shop bound here, so the shop assigned is the one shown in the
        // row when it was bound.
        holder.action.setOnClickListener(v -> ((SearchRetailerActivity) context).assignShop(shop));
        holder.itemView.setOnClickListener(v -> itemListener.onItemClicked(shop, position));
    }

    @Override
    public int getItemCount() {
        return retailers.size();
    }

    public interface RetailerItemListener {
        void onItemClicked(ShopListResponse.Shop item, int position);
    }
}
