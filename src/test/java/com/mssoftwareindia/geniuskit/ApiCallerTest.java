/*
 * Checks where ApiCaller.callApi sends each kind of answer. A JSON body with status 200 or 400
 * reaches onResponse. A body with status 401 reaches onUnauthorized even under HTTP 200, and so
 * does HTTP 401 with its raw body. HTTP 500 and a refused connection reach neither listener and
 * show "network error". Each case goes through call, which opens a screen, clears route and waits
 * for either a route or a toast.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.mssoftwareindia.geniuskit.activities.AboutusActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.api.ApiUtils;
import app.network.ApiCaller;
import app.network.ApiService;
import app.network.ResultListener;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * ApiCaller's routes, through the real Retrofit and OkHttp stack: the stand-in answers 200, 400 and
 * 404; the answers that it never gives (401, a failed HTTP code) come from a server made here.
 */
public class ApiCallerTest extends AppTest {

    /**
     * Records which listener method ran, followed by the body; it stays null when neither ran.
     */
    private String route;

    private final ResultListener listener = new ResultListener() {
        @Override
        public void onResponse(String response) {
            route = "response " + response;
        }

        @Override
        public void onUnauthorized(String response) {
            route = "unauthorized " + response;
        }
    };

    /** A server that answers every request with this HTTP code and body. */
    private static ApiService answering(int code, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        // Retrofit needs its base URL to end in "/".
        return ApiUtils.create("http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    private String call(Call<ResponseBody> call) {
        Activity activity = open(AboutusActivity.class);
        // Cleared so that a value from an earlier call cannot end the wait.
        route = null;
        new ApiCaller().callApi(activity, false, call, listener);
        // The toast is also waited for, because failure routes set no route, and then null is
        // returned.
        waitFor(() -> route != null || toast() != null);
        return route;
    }

    @Test
    public void jsonStatusPicksTheListener() throws Exception {
        assertTrue(call(ApiUtils.getApi().getAboutUs()).startsWith("response {\"data\":{\"status\":200"));
        // A wrong password still gets HTTP 200 with status 400 in the body, and it reaches
        // onResponse, not onUnauthorized.
        assertTrue(call(ApiUtils.getApi().loginSales("SP001", "wrong", "")).startsWith("response {\"data\":{\"status\":400"));
        String body = "{\"data\":{\"status\":401,\"result\":\"expired\"}}";
        // The body says 401 while HTTP says 200; the body's status decides, and the whole body is
        // passed on.
        assertEquals("unauthorized " + body, call(answering(200, body).getAboutUs()));
    }

    @Test
    public void httpFailures() throws Exception {
        // HTTP 401 routes to onUnauthorized even though "denied" is not JSON.
        assertEquals("unauthorized denied", call(answering(401, "denied").getAboutUs()));
        assertNull(call(answering(500, "oops").getAboutUs()));
        assertEquals("network error", toast());
        // Clears the earlier toast so the next assertion cannot pass on it.
        ShadowToast.reset();
        // Nothing is expected to listen on port 1, so the connection fails.
        assertNull(call(ApiUtils.create("http://127.0.0.1:1/").getAboutUs()));
        assertEquals("network error", toast());
    }

    @Test
    public void loaderShowsWhileTheStandInAnswers() {
        Activity activity = open(AboutusActivity.class);
        new ApiCaller().callApi(activity, true, ApiUtils.getApi().getSalesperson("NOBODY"), listener);
        // Taken right after callApi, before the main looper runs, so this is the loader dialog.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        waitFor(() -> route != null);
        // This reg code gets status 404 in the body, yet the answer still reaches onResponse.
        assertTrue(route.contains("\"status\":404"));
        assertFalse(loader.isShowing());
    }

    @Test
    public void noConnectionSaysSoAndCallsNothing() {
        Activity activity = open(AboutusActivity.class);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device looks offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        new ApiCaller().callApi(activity, true, ApiUtils.getApi().getAboutUs(), listener);
        assertEquals("No Internet Connection", toast());
        // No wait is needed: callApi stops at the connection check, and a fresh test instance
        // starts with route null.
        assertNull(route);
    }
}
