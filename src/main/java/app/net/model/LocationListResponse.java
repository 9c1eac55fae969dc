/*
 * Gson model for a location list. The data wrapper gives a status code and a list of entries, each
 * an id, a name and a state string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationListResponse implements Serializable {

    @SerializedName("data")
    private LocationResult data;

    public LocationResult getData() { return data; }

    public static class LocationResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<LocationItem> response;

        public int getStatus() { return status; }
        /**
         * Returns null when the JSON has no response key, so check it before iterating.
         */
        public List<LocationItem> getResponse() { return response; }
    }

    public static class LocationItem implements Serializable {
        @SerializedName("id")    public String id    = "";
        @SerializedName("name")  public String name  = "";
        @SerializedName("state") public String state = "";
    }
}
