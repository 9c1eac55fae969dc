/*
 * RecyclerView adapter for a shop's orders on view_shop_order rows. Each row shows order code,
 * status, total payment, date, salesName and distName. The show-products text on each row opens
 * that order's products through OpenOrderProductsListener. Rows whose challanStatus is "0" also
 * get an "Enter Challan Number" action that calls the listener field's onEnterChallan with the row
 * position. The list is held by reference, and listener must be set before a challan click.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;

import app.net.model.OrderResponse;

import java.util.ArrayList;

public class ShopOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ShopOrderListener listener;
    public Context context;
    public ArrayList<OrderResponse.OrderSummary> orders;
    public LayoutInflater inflater;

    public ShopOrderAdapter(Context context, ArrayList<OrderResponse.OrderSummary> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ShopOrderViewHolder(inflater.inflate(R.layout.view_shop_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ShopOrderViewHolder holder = (ShopOrderViewHolder) viewHolder;
        OrderResponse.OrderSummary order = orders.get(position);

        holder.orderId.setText(order.ordersCode);
        holder.status.setText(order.orderStatus);
        holder.totalAmount.setText(order.orderTotalPayment);
        holder.date.setText(order.ordersDate);
        // The views named shopName and city show salesName and distName here.
        holder.shopName.setText(order.salesName);
        holder.city.setText(order.distName);

        // Only the exact string "0" enables the challan action. The else branch clears both the
        // text and the listener because a recycled row may still hold the previous order's
        // listener.
        if (order.challanStatus.equals("0")) {
            holder.enterChallanButton.setText("Enter Challan Number");
            holder.enterChallanButton.setOnClickListener(new EnterChallanListener(this, position));
        } else {
            holder.enterChallanButton.setText("");
            holder.enterChallanButton.setOnClickListener(null);
        }

        holder.showProductButton.setOnClickListener(new OpenOrderProductsListener(this, position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class ShopOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderId, status, totalAmount, date, shopName, city, showProductButton, enterChallanButton;

        public ShopOrderViewHolder(View itemView) {
            super(itemView);

            orderId = itemView.findViewById(R.id.tv_orderid);
            status = itemView.findViewById(R.id.tv_status);
            totalAmount = itemView.findViewById(R.id.tv_total_amount);
            date = itemView.findViewById(R.id.tv_date);
            shopName = itemView.findViewById(R.id.tvShopName);
            city = itemView.findViewById(R.id.tvCity);
            showProductButton = itemView.findViewById(R.id.tvShowProduct);
            enterChallanButton = itemView.findViewById(R.id.tvEnterChallan);
        }
    }


    /**
     * Receives the bound position of the row whose challan action was tapped; the position is
     * meant to be looked up in orders.
     */
    public interface ShopOrderListener {
        void onEnterChallan(int position);
    }

}
