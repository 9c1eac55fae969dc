/*
 * Maps a shop-list reply with Gson: data becomes a ShopBody whose response array fills Shop
 * records, next to result text and an int status. Each Shop holds thirteen string fields, ids
 * included, plus its own int status.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopListResponse implements Serializable {
    @SerializedName("data")
    private ShopBody data;

    public ShopListResponse.ShopBody getData() {
        return data;
    }

    public static class Shop implements Serializable{
        /**
         * Every JSON key carries a shop_ prefix that the Java names drop; only the annotation
         * string has to match the server.
         */
        @SerializedName("shop_id")
        public String shopId = "";

        @SerializedName("shop_name")
        public String shopName = "";

        @SerializedName("shop_contact_person")
        public String contactPerson = "";

        @SerializedName("shop_mobile_number")
        public String mobileNumber = "";

        @SerializedName("shop_city")
        public String city = "";

        @SerializedName("shop_state")
        public String state = "";

        @SerializedName("shop_pincode")
        public String pincode = "";

        @SerializedName("shop_address")
        public String address = "";

        @SerializedName("shop_aadhar_number")
        public String aadharNumber = "";

        @SerializedName("shop_sales_person_id")
        public String salesPersonId = "";
        @SerializedName("shop_distributor_id")
        public String distributorId = "";

        @SerializedName("shop_company_id")
        public String companyId = "";

        @SerializedName("shop_super_stockist_id")
        public String superStockistId = "";


        /**
         * This per-shop status is separate from ShopBody.status, and as a primitive it reads 0
         * when the key is missing, not an empty string.
         */
        @SerializedName("status")
        public int status;

    }

    public static class ShopBody {

        @SerializedName("response")
        private List<Shop> response;

        @SerializedName("result")
        private String result;

        @SerializedName("status")
        private int status;


        public List<Shop> getResponse() {
            return response;
        }


        public int getStatus() {
            return status;
        }

    }
}
