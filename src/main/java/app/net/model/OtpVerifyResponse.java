/*
 * Gson model whose data wrapper exposes a status code, a result string and a list of entries, each
 * holding an otp string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtpVerifyResponse implements Serializable {

    @SerializedName("data")
    private OtpVerifyResult data;

    public OtpVerifyResult getData() { return data; }

    public static class OtpVerifyResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<OtpItem> response;

        public int getStatus() { return status; }
        public String getResult() { return result; }
        /**
         * Null when the JSON has no response key, and it may be empty; check both before indexing
         * into it.
         */
        public List<OtpItem> getResponse() { return response; }
    }

    public static class OtpItem implements Serializable {
        @SerializedName("otp") public String otp = "";
    }
}
