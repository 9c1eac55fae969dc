/*
 * Runs a Retrofit call only when the device reports a connected network, optionally covering the
 * screen with a non-cancelable loader dialog, and hands the raw reply text to a ResultListener.
 * The call is enqueued, so both callbacks run later; they first dismiss the loader, then read the
 * body once and let a JSON status, parsed through SimpleResponse, pick the listener method.
 * Offline, the call is never enqueued and the listener is never notified. A fresh DialogHelper
 * replaces loader on every callApi, and the callbacks read that field when they fire.
 */
package app.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.net.model.SimpleResponse;
import app.api.ApiUtils;
import app.ui2.DialogHelper;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.R;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Called For Calling Api Using Retrofit
 */
public class ApiCaller { //This class is for check the network is available or not,and if network is available then it will take data from api

    /**
     * Shared by both callbacks, which read it when they run, so a second callApi on this instance
     * before the first finishes swaps the dialog the first will dismiss.
     */
    public DialogHelper loader;

    /**
     * context must be an Activity whenever showLoader is true, since it is cast to one both here
     * and in the callbacks; any other Context throws ClassCastException.
     */
    public void callApi(final Context context, final boolean showLoader, final Call<ResponseBody> call, final ResultListener listener) {
        loader = new DialogHelper();

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so null counts as
        // disconnected, as does a network that is present but not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {

            if(showLoader){
                // show dialog
                Activity activity = (Activity) context;
                loader.activityRef = new WeakReference<>(activity);
                if (loader.activityRef.get() != null && !loader.activityRef.get().isFinishing()) {
                    Dialog dialog = loader.dialog;
                    // Builds the dialog from the view_loader layout when none exists; an existing
                    // one that is already showing is dismissed first, so show() starts it afresh.
                    if (dialog == null) {
                        // build the loader dialog once
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.view_loader, null);
                        builder.setView(view);
                        loader.dialog = builder.create();
                    } else if (dialog.isShowing()) {
                        loader.dialog.dismiss();
                    }
                    if (!activity.isFinishing()) {
                        loader.dialog.show();
                    }
                    // Set after show, this keeps back presses and outside taps from closing the
                    // loader; only the callbacks dismiss it.
                    loader.dialog.setCancelable(false);
                }
            }

            // call api
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Failures such as an unreachable host land here: the loader is dismissed
                    // unless the activity is finishing, the toast always appears, and the listener
                    // hears nothing.
                    if (showLoader && !((Activity) context).isFinishing()) {
                        Dialog dialog = loader.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    Toast.makeText(context, "network error", Toast.LENGTH_LONG).show();
                }
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (showLoader) {
                        // hide dialog
                        loader.activityRef = new WeakReference<>((Activity) context);
                        if (loader.activityRef.get() != null && !loader.activityRef.get().isFinishing()) {
                            Dialog dialog = loader.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                loader.dialog.dismiss();
                            }
                        }
                    }

                    Gson gson = new Gson();
                    // When response.isSuccessful(), the JSON status decides the route: 200, 400 and
                    // 404 go to onResponse, and 401 goes to onUnauthorized. Any other status, or
                    // any exception while reading or parsing, notifies no listener.
                    if (response.isSuccessful()) {
                        try {

                            // bytes() reads and closes the whole body, so it can be read only
                            // once; the same text, decoded with the platform default charset, goes
                            // both to Gson and to the listener.
                            String readRes = new String(response.body().bytes());
                            SimpleResponse simpleResponse = gson.fromJson(readRes, SimpleResponse.class);
                            // Example: HTTP 200 with a JSON status of 400 still reaches
                            // onResponse, so the listener has to check the status itself; a JSON
                            // status of 500 reaches neither method.
                            switch (simpleResponse.getData().getStatus()) {
                                case 200:
                                    listener.onResponse(readRes);
                                    break;

                                case 400:
                                    listener.onResponse(readRes);
                                    break;

                                case 404:
                                    listener.onResponse(readRes);
                                    break;

                                case 401:
                                    listener.onUnauthorized(readRes);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "network error", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Only code 401 passes its body, read from the error body, on to the listener.
                        // Every other code just shows a toast.
                        if (response.code() == 401) {
                            try {
                                // Example: HTTP 401 passes the error body text to onUnauthorized;
                                // if reading it throws IOException, only a stack trace prints,
                                // with no toast and no callback.
                                String readRes = new String(response.errorBody().bytes());
                                listener.onUnauthorized(readRes);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, "network error", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

        } else {
            // call.enqueue is never invoked here, so neither listener method runs.
            ApiUtils.showMessage(context, "No Internet Connection");
        }
    }

}
