/*
 * Finishes retailer login after the OTP step. A status-200 reply is kept in MyApp.retailerModel
 * and saved in preferences along with the logged-in and retailer flags, and the dashboard then
 * replaces the login screen. Any other status shows the server's result text through
 * RetailerLoginActivity.showError.
 */
package app.callback.retailer;

import android.content.Intent;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;

import app.net.model.ShopResponse;
import app.network.ResultListener;
import com.google.gson.Gson;

public class RetailerLoginResponseListener implements ResultListener {

    private final RetailerLoginActivity activity;

    public RetailerLoginResponseListener(RetailerLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Gson jsonMapper = new Gson();
        ShopResponse shopResponse = jsonMapper.fromJson(response, ShopResponse.class);
        if (shopResponse.getData().getStatus() == 200) {
            MyApp.retailerModel = shopResponse;
            // The model is saved as JSON under "retailerModel", so that SplashRunnable can rebuild
            // MyApp.retailerModel on the next launch without a new login.
            String model = jsonMapper.toJson(shopResponse);
            MyApp.prefs.editor.putString("retailerModel", model);
            MyApp.prefs.editor.commit();
            MyApp.prefs.setLoggedIn(true);
            // The key "isReatailer" is spelled exactly as SplashRunnable and the logout menu spell
            // it, and all of them must keep that spelling.
            MyApp.prefs.editor.putBoolean("isReatailer", true);
            MyApp.prefs.editor.commit();
            Intent i = new Intent(activity.context, RetailerDashboardActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
        else {
            RetailerLoginActivity.showError(activity, shopResponse.getData().getResult());
        }
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
