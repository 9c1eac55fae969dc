/*
 * Chooses the first real screen after the splash by reading the saved logged-in flag. A logged-in
 * retailer has MyApp.retailerModel rebuilt from saved JSON and goes to the retailer dashboard. Any
 * other logged-in user has MyApp.userModel rebuilt and goes to the sales dashboard. Everyone else
 * goes to the welcome screen.
 */
package app.ui;

import android.content.Intent;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.SplashActivity;
import com.mssoftwareindia.geniuskit.activities.WelcomeActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;

import app.net.model.ProfileResponse;
import app.net.model.ShopResponse;
import app.ui2.PreferencesHelper;
import com.google.gson.Gson;

public class SplashRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PreferencesHelper prefs = MyApp.prefs;
        // Checking contains before each read makes a missing key yield false or an empty string.
        boolean loggedIn = prefs.preferences.contains("isLoggedIn") ? prefs.preferences.getBoolean("isLoggedIn", false) : false;
        if (loggedIn) {
            boolean retailer = prefs.preferences.contains("isReatailer") ? prefs.preferences.getBoolean("isReatailer", false) : false;
            if (retailer) {
                String model = prefs.preferences.contains("retailerModel") ? prefs.preferences.getString("retailerModel", "") : "";
                // Gson returns null for an empty string, so a missing saved model leaves
                // MyApp.retailerModel null.
                MyApp.retailerModel = new Gson().fromJson(model, ShopResponse.class);
                Intent i = new Intent(activity.context, RetailerDashboardActivity.class);
                activity.startActivity(i);
                // finishAffinity also closes the splash and any activity below it in the task, so
                // Back from the chosen screen never returns here. The other two branches end the
                // same way.
                activity.finishAffinity();
            } else {
                String model = prefs.preferences.contains("userModel") ? prefs.preferences.getString("userModel", "") : "";
                MyApp.userModel = new Gson().fromJson(model, ProfileResponse.class);
                Intent i = new Intent(activity.context, DashBoardActivity.class);
                activity.startActivity(i);
                activity.finishAffinity();
            }
        } else {
            Intent i = new Intent(activity.context, WelcomeActivity.class);
            activity.startActivity(i);
            activity.finishAffinity();
        }
    }
}
