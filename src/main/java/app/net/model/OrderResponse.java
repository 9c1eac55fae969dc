/*
 * Maps an order-list JSON reply with Gson: the data object becomes an OrderBody whose response
 * array fills a list of OrderSummary entries, next to result text and an int status. Every summary
 * field, totals and status included, stays a String, so callers must parse before any arithmetic.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderResponse implements Serializable {
    @SerializedName("data")
    private OrderBody data;

    public OrderResponse.OrderBody getData() {
        return data;
    }


    /**
     * Fields set to empty strings keep that value when their key is absent, because Gson creates
     * the object through its no-argument constructor; an explicit JSON null still sets the field
     * to null.
     */
    public static class OrderSummary implements Serializable{
        @SerializedName("sales_name")
        public String salesName = "";

        @SerializedName("dist_name")
        public String distName = "";

        @SerializedName("orders_id")
        public String ordersId = "";

        @SerializedName("orders_code")
        public String ordersCode = "";

        @SerializedName("orders_date")
        public String ordersDate = "";


        @SerializedName("orders_total_item")
        public String ordersTotalItem = "";

        @SerializedName("orders_total_mrp")
        public String ordersTotalMrp = "";

        @SerializedName("challan_status")
        public String challanStatus = "";

        @SerializedName("orders_total_dp")
        public String ordersTotalDp = "";

        @SerializedName("order_total_payment")
        public String orderTotalPayment = "";

        @SerializedName("order_status")
        public String orderStatus = "";
    }

    public static class OrderBody {

        @SerializedName("response")
        private List<OrderSummary> response;

        @SerializedName("result")
        private String result;

        @SerializedName("status")
        private int status;


        public List<OrderSummary> getResponse() {
            return response;
        }


        public int getStatus() {
            return status;
        }

    }
}
