/*
 * Gson model for an order list. getData returns the wrapper, getStatus gives its status code and
 * getResponse gives the order entries. Each entry combines shop details with the order's id, code,
 * date, item count, MRP and DP totals, payment total and status, all as strings.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {

    @SerializedName("data")
    private OrderResult data;

    public OrderResult getData() { return data; }

    public static class OrderResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<OrderItem> response;

        public int getStatus() { return status; }
        public List<OrderItem> getResponse() { return response; }
    }

    /**
     * Every field defaults to the empty string. Item counts and totals are text, so they need
     * parsing before any sum or comparison.
     */
    public static class OrderItem implements Serializable {
        @SerializedName("shop_name")        public String shopName         = "";
        @SerializedName("shop_mobile")      public String shopMobile       = "";
        @SerializedName("shop_city")        public String shopCity         = "";
        @SerializedName("shop_pincode")     public String shopPincode      = "";
        @SerializedName("orders_id")        public String ordersId         = "";
        @SerializedName("orders_code")      public String ordersCode       = "";
        @SerializedName("orders_date")      public String ordersDate       = "";
        @SerializedName("orders_total_item") public String ordersTotalItem = "";
        @SerializedName("orders_total_mrp") public String ordersTotalMrp   = "";
        @SerializedName("orders_total_dp")  public String ordersTotalDp    = "";
        /**
         * The JSON key prefix here is order_ rather than the orders_ used above. The annotation
         * value must match the server key exactly.
         */
        @SerializedName("order_total_payment") public String orderTotalPayment = "";
        @SerializedName("order_status")     public String orderStatus      = "";
    }
}
