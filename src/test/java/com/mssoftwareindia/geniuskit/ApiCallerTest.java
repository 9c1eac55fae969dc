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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.api.ApiUtils;
import app.network.ApiCaller;
import app.network.ApiService;
import app.network.ResultListener;

/** ApiCaller's routes, through the real Retrofit and OkHttp stack. */
public class ApiCallerTest extends AppTest {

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
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        return ApiUtils.create("http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    private String call(ApiService api) {
        Activity activity = open(AboutusActivity.class);
        route = null;
        new ApiCaller().callApi(activity, false, api.getAboutUs(), listener);
        waitFor(() -> route != null || toast() != null);
        return route;
    }

    @Test
    public void jsonStatusPicksTheListener() throws Exception {
        for (int status : new int[]{200, 400, 404}) {
            String body = "{\"data\":{\"status\":" + status + ",\"result\":\"r\"}}";
            assertEquals("response " + body, call(answering(200, body)));
        }
        String body = "{\"data\":{\"status\":401,\"result\":\"expired\"}}";
        assertEquals("unauthorized " + body, call(answering(200, body)));
    }

    @Test
    public void httpFailures() throws Exception {
        assertEquals("unauthorized denied", call(answering(401, "denied")));
        assertNull(call(answering(500, "oops")));
        assertEquals("network error", toast());
    }

    @Test
    public void loaderShowsWhileTheStandInAnswers() {
        Activity activity = open(AboutusActivity.class);
        new ApiCaller().callApi(activity, true, ApiUtils.getApi().getSalesperson("NOBODY"), listener);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        waitFor(() -> route != null);
        assertTrue(route.contains("\"status\":404"));
        assertFalse(loader.isShowing());
    }

    @Test
    public void noConnectionSaysSoAndCallsNothing() {
        Activity activity = open(AboutusActivity.class);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        new ApiCaller().callApi(activity, true, ApiUtils.getApi().getAboutUs(), listener);
        assertEquals("No Internet Connection", toast());
        assertNull(route);
    }
}
