/*
 * Gson model for a reply whose data object wraps a response array of locations with result text
 * and an int status. Callers read the list as getData().getResponse(), and getData() returns null
 * when the JSON has no data key, since that field has no initializer.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationResponse implements Serializable {

    @SerializedName("data")
    private LocationBody data;

    public LocationResponse.LocationBody getData() {
        return data;
    }

    public static class Location implements Serializable{

        @SerializedName("id")
        public String id = "";

        @SerializedName("name")
        public String name = "";

        @SerializedName("country")
        public String country = "";

    }

    public static class LocationBody  {

        @SerializedName("response")
        private List<Location> response;

        @SerializedName("result")
        private String result;

        @SerializedName("status")
        private int status;


        public List<Location> getResponse() {
            return response;
        }


        public int getStatus() {
            return status;
        }

    }
}
