package app.network;

/**
 * Both callbacks receive the raw response text. onUnauthorized covers 401, whether it comes from
 * the JSON status or from the HTTP code.
 */
public interface ResultListener {
    void onResponse(String responseString);
    void onUnauthorized(String responseString);
}
