/*
 * Reports whether the device has an active, connected network by asking the platform
 * ConnectivityManager. getInstance builds a new checker on every call and looks the service up
 * from the given context each time.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    private final ConnectivityManager manager;

    private NetworkChecker(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkChecker getInstance(Context context) {
        return new NetworkChecker(context);
    }

    public boolean isConnected() {
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected, just like a network that
        // exists but is not connected.
        return network != null && network.isConnected();
    }
}
