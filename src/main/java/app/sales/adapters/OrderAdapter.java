/*
 * RecyclerView adapter for the order history list. Each view_order row shows an order's code,
 * status, total payment, date, shop name with mobile, and city with pincode. The list is held by
 * reference, not copied, so the caller's later changes need a notify call to appear. Each bound
 * row gets an OrderItemClickListener that opens that order's products by position.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;

import app.net.model.OrderListResponse;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<OrderListResponse.OrderItem> orders;
    public LayoutInflater inflater;

    public OrderAdapter(Context context, ArrayList<OrderListResponse.OrderItem> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.view_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast is valid because onCreateViewHolder creates only OrderViewHolder rows.
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        OrderListResponse.OrderItem order = orders.get(position);

        holder.orderId.setText(order.ordersCode);
        holder.status.setText(order.orderStatus);
        holder.totalAmount.setText(order.orderTotalPayment);
        holder.date.setText(order.ordersDate);
        // Joins fields into one line, e.g. shop "Star Mart" and mobile "9000000000" give "Star
        // Mart(9000000000)". On the next line, city "X" and pincode "100001" give "X-100001". A
        // null field prints as "null".
        holder.shopName.setText(order.shopName + "(" + order.shopMobile + ")");
        holder.city.setText(order.shopCity + "-" + order.shopPincode);

        //region Adding Click Listeners

        holder.itemView.setOnClickListener(new OrderItemClickListener(this, position));

        //endregion

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Finds the six text views once per inflated row, so binding only sets text.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderId, status, totalAmount, date, shopName, city;

        public OrderViewHolder(View itemView) {
            super(itemView);

            orderId = itemView.findViewById(R.id.tv_orderid);
            status = itemView.findViewById(R.id.tv_status);
            totalAmount = itemView.findViewById(R.id.tv_total_amount);
            date = itemView.findViewById(R.id.tv_date);
            shopName = itemView.findViewById(R.id.tvShopName);
            city = itemView.findViewById(R.id.tvCity);
        }
    }
}
