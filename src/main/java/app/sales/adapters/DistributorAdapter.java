/*
 * RecyclerView adapter that shows one view_distributor row per distributor. Each row shows the
 * branch name, the number and a combined address line. The list is held by reference, not copied,
 * so the caller's later changes need a notify call to appear. Each bound row gets a
 * DistributorClickListener built from the adapter and the row's position.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;

import app.net.model.DistributorListResponse;

import java.util.ArrayList;

public class DistributorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<DistributorListResponse.DistributorItem> distributors;
    public LayoutInflater inflater;

    public DistributorAdapter(Context context, ArrayList<DistributorListResponse.DistributorItem> distributors) {
        this.context = context;
        this.distributors = distributors;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DistributorViewHolder(inflater.inflate(R.layout.view_distributor, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder creates only DistributorViewHolder rows.
        DistributorViewHolder holder = (DistributorViewHolder) viewHolder;
        DistributorListResponse.DistributorItem distributor = distributors.get(position);

        holder.branchName.setText(distributor.name);
        holder.number.setText(distributor.number);
        // The address is joined as address-city,state, e.g. "A St", "B", "C" gives "A St-B,C"; a
        // null field prints as "null".
        holder.address.setText(distributor.distAddress + "-" + distributor.distCity + "," + distributor.distState);

        //region Adding Click Listeners

        holder.itemView.setOnClickListener(new DistributorClickListener(this, position));
        //endregion

    }

    @Override
    public int getItemCount() {
        return distributors.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    public class DistributorViewHolder extends RecyclerView.ViewHolder {
        public TextView branchName, number, address;

        public DistributorViewHolder(final View itemView) {
            super(itemView);

            branchName = itemView.findViewById(R.id.tv_branch_name);
            number = itemView.findViewById(R.id.tv_number);
            address = itemView.findViewById(R.id.tv_address);
        }


    }
}
