/*
 * Gson model for a reply whose data object holds an integer status and an about section made of a
 * heading string and a content string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AboutResponse implements Serializable {
    @SerializedName("data")
    private AboutData data;

    public AboutData getData() { return data; }

    public static class AboutData {
        @SerializedName("status")
        private int status;
        /**
         * Public and without an initializer, so it stays null when the JSON has no about key; read
         * it directly, but check for null first.
         */
        @SerializedName("about")
        public AboutSection about;

        public int getStatus() { return status; }
    }

    public static class AboutSection implements Serializable {
        @SerializedName("heading")
        public String heading = "";
        @SerializedName("content")
        public String content = "";
    }
}
