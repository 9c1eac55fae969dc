/*
 * Gson model for dashboard figures. The data wrapper holds a status code, a result string and a
 * list of stats entries, each with total and today order counts and amounts.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DashboardResponse implements Serializable {

    @SerializedName("data")
    private DashboardResult data;

    public DashboardResult getData() { return data; }

    public static class DashboardResult {
        @SerializedName("status")   private int    status;
        @SerializedName("result")   private String result;
        @SerializedName("response") private List<DashboardStats> response;

        public int                  getStatus()   { return status;   }
        public List<DashboardStats> getResponse() { return response; }
    }

    /**
     * All four values arrive as strings, so any arithmetic needs parsing first; a key absent from
     * the JSON leaves its field as the empty string.
     */
    public static class DashboardStats implements Serializable {
        @SerializedName("total_order")  public String totalOrder  = "";
        @SerializedName("total_amount") public String totalAmount = "";
        @SerializedName("today_order")  public String todayOrder  = "";
        @SerializedName("today_amount") public String todayAmount = "";
    }
}
