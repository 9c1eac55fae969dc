/*
 * Gson model for retailer data. getData returns the wrapper, and its getStatus and getResponse
 * give the status code and the retailer entries. Each entry holds a registration code, name, two
 * mobile numbers, email, city, state, address, proof number and pincode as strings.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RetailerResponse implements Serializable {

    @SerializedName("data")
    private RetailerResult data;

    public RetailerResult getData() { return data; }

    public static class RetailerResult {
        @SerializedName("status")
        private int status;

        @SerializedName("result")
        private String result;

        @SerializedName("response")
        private List<RetailerItem> response;

        public int getStatus() { return status; }
        public List<RetailerItem> getResponse() { return response; }
    }

    /**
     * All fields start as "", so an absent key reads as empty rather than null.
     */
    public static class RetailerItem implements Serializable {
        @SerializedName("regcode")       public String regCode  = "";
        @SerializedName("name")          public String name     = "";
        @SerializedName("mobile")        public String mobile   = "";
        @SerializedName("email")         public String email    = "";
        /**
         * The Java name can change freely, but the annotation must keep the server key mobile2.
         */
        @SerializedName("mobile2")       public String secondaryMobile = "";
        @SerializedName("city")          public String city     = "";
        @SerializedName("state")         public String state    = "";
        @SerializedName("address")       public String address  = "";
        @SerializedName("proof_number")  public String proofNumber = "";
        @SerializedName("pincode")       public String pincode  = "";
    }
}
