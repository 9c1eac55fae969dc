/*
 * Gson model for a banner list reply. getData returns the wrapper, and its getStatus and
 * getResponse give the status code and the banner entries, each an image string and a banner type
 * string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BannerListResponse implements Serializable {

    @SerializedName("data")
    private BannerResult data;

    public BannerResult getData() { return data; }

    public static class BannerResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<BannerItem> response;

        public int getStatus() { return status; }
        /**
         * Null, not an empty list, when the JSON has no response key.
         */
        public List<BannerItem> getResponse() { return response; }
    }

    public static class BannerItem implements Serializable {
        @SerializedName("image")       public String image      = "";
        @SerializedName("banner_type") public String bannerType = "";
    }
}
