package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.network.LoggingInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The one ApiService of the app, and the short message that the screens show.
 */
public class ApiUtils {

    private static ApiService api;

    public static synchronized ApiService getApi() {
        if (api == null) {
            api = create(MyApp.instance.getString(R.string.base_url));
        }
        return api;
    }

    /** An ApiService on Retrofit with both interceptors, for the server at baseUrl. */
    public static ApiService create(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build();
        // Listeners touch views, so responses are handed to the main thread as on a device.
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(main::post)
                .build()
                .create(ApiService.class);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
