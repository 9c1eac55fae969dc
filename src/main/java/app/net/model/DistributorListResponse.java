/*
 * Gson model for a distributor list. The data wrapper carries a status code, a result string and a
 * list of distributor entries with id, name, number, state, city, address and company name
 * strings. Callers reach the entries through getData, then getStatus or getResponse.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DistributorListResponse implements Serializable {

    @SerializedName("data")
    private DistributorResult data;

    public DistributorResult getData() { return data; }

    public static class DistributorResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<DistributorItem> response;

        public int getStatus() { return status; }
        public List<DistributorItem> getResponse() { return response; }
    }

    /**
     * Every field starts as the empty string, so a key absent from the JSON reads as "" rather
     * than null.
     */
    public static class DistributorItem implements Serializable {
        @SerializedName("distid")       public String distId      = "";
        @SerializedName("name")         public String name        = "";
        @SerializedName("number")       public String number      = "";
        @SerializedName("dist_state")   public String distState   = "";
        @SerializedName("dist_city")    public String distCity    = "";
        @SerializedName("dist_address") public String distAddress = "";
        @SerializedName("comp_name")    public String compName    = "";
    }
}
