/*
 * Maps a video-list reply with Gson into a VideoBody of Video entries, each a name and URL string,
 * beside result text and an int status.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoResponse implements Serializable {
    @SerializedName("data")
    private VideoBody data;

    public VideoResponse.VideoBody getData() {
        return data;
    }

    public static class Video implements Serializable{
        @SerializedName("video_name")
        public String videoName = "";
        @SerializedName("video_url")
        public String videoUrl = "";

    }

    public static class VideoBody {

        @SerializedName("response")
        private List<Video> response;

        @SerializedName("result")
        private String result;

        @SerializedName("status")
        private int status;


        /**
         * Returns null, not an empty list, when the JSON has no response key.
         */
        public List<Video> getResponse() {
            return response;
        }


        public int getStatus() {
            return status;
        }

    }
}
