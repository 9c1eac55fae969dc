/*
 * Gson model for a message reply. The data wrapper exposes its status code, its result string and
 * a list of message entries, each holding one message string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageResponse {

    @SerializedName("data")
    private MessageResult data;

    public MessageResult getData() { return data; }

    public static class MessageResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<MessageItem> response;

        public int getStatus() { return status; }
        /**
         * Result has no default value, so it is null when the key is absent.
         */
        public String getResult() { return result; }
        public List<MessageItem> getResponse() { return response; }
    }

    public static class MessageItem implements Serializable {
        @SerializedName("message") public String message = "";
    }
}
