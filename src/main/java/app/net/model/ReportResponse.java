/*
 * Gson model for a report reply. The data wrapper exposes only its status code and its result
 * string.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportResponse implements Serializable {

    @SerializedName("data")
    private ReportResult data;

    public ReportResult getData() { return data; }

    public static class ReportResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        /**
         * The elements are typed as Object, so Gson maps each one to its generic form (maps,
         * lists, strings, doubles or booleans) rather than to a model class.
         */
        @SerializedName("response")
        private List<Object> response;

        public int getStatus() { return status; }
        public String getResult() { return result; }
    }
}
