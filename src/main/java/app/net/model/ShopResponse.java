/*
 * Gson model for shop data. getData returns the wrapper, which exposes a status code, a result
 * string and the list of shop entries. Each entry holds a shop's contact details, location, aadhar
 * number and joining date, plus the ids linking it to a sales person, distributor, company and
 * super stockist, all as strings.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopResponse implements Serializable {

    @SerializedName("data")
    private ShopResult data;

    public ShopResult getData() { return data; }

    public static class ShopResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<ShopItem> response;

        public int getStatus() { return status; }
        public String getResult() { return result; }
        public List<ShopItem> getResponse() { return response; }
    }

    /**
     * Every field defaults to "", so a link id absent from the JSON reads as an empty string, not
     * null. Test for emptiness rather than for null.
     */
    public static class ShopItem implements Serializable {
        @SerializedName("retailer_id")        public String retailerId           = "";
        @SerializedName("shop_name")          public String shopName             = "";
        /**
         * Short JSON keys such as cperson and mobilenumber map to fuller Java names. Only the
         * annotation value has to match the server.
         */
        @SerializedName("cperson")            public String contactPerson        = "";
        @SerializedName("mobilenumber")       public String mobileNumber         = "";
        @SerializedName("email")              public String email                = "";
        @SerializedName("shop_city")          public String shopCity             = "";
        @SerializedName("shop_state")         public String shopState            = "";
        @SerializedName("shop_pincode")       public String shopPincode          = "";
        @SerializedName("shop_address")       public String shopAddress          = "";
        @SerializedName("shop_aadhar_number") public String shopAadharNumber     = "";
        @SerializedName("shop_joining_date")  public String shopJoiningDate      = "";
        @SerializedName("shop_sales_person_id") public String shopSalesPersonId  = "";
        @SerializedName("shop_distributor_id")  public String shopDistributorId  = "";
        @SerializedName("shop_company_id")    public String shopCompanyId        = "";
        @SerializedName("shop_super_stockist_id") public String shopSuperStockistId = "";
    }
}
