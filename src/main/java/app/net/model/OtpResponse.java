/*
 * Gson model for the reply to an OTP request. The data wrapper exposes its status code, its result
 * string and a list of entries, each carrying an otp status string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtpResponse implements Serializable {

    @SerializedName("data")
    private OtpResult data;

    public OtpResult getData() { return data; }

    public static class OtpResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<OtpStatusItem> response;

        public int getStatus() { return status; }
        public String getResult() { return result; }
        public List<OtpStatusItem> getResponse() { return response; }
    }

    public static class OtpStatusItem implements Serializable {
        /**
         * Defaults to the empty string when the entry lacks the otpstatus key.
         */
        @SerializedName("otpstatus") public String otpStatus = "";
    }
}
