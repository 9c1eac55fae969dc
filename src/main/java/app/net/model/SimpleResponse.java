/*
 * Gson model that exposes only the status code and the result string through getters. The response
 * array is parsed into untyped objects.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Generic response for APIs that return: { "data": { "status":1, "result":"...", "response": [...] } }
 */
public class SimpleResponse {

    @SerializedName("data")
    private SimpleResult data;

    public SimpleResult getData() { return data; }

    public static class SimpleResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        /**
         * With Object elements, Gson builds maps, lists, strings, doubles or booleans for whatever
         * the array holds.
         */
        @SerializedName("response")
        private List<Object> response;

        public int getStatus() { return status; }
        public String getResult() { return result; }
    }
}
