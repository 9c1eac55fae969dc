/*
 * Checks where the splash screen goes after its delay, depending on which login is stored. MyApp's
 * models are set to null after each login, so the assertions prove the splash screen fills them in
 * again before routing.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mssoftwareindia.geniuskit.activities.SplashActivity;
import com.mssoftwareindia.geniuskit.activities.WelcomeActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTest {

    /** The screen that the splash opens once its time is up. */
    private static String afterSplash() {
        SplashActivity splash = open(SplashActivity.class);
        // Advancing the main looper by SPLASH_MILLIS runs the splash screen's delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesByStoredLogin() throws Exception {
        assertEquals(WelcomeActivity.class.getName(), afterSplash());

        loginSales("SP001", "pass123");
        MyApp.userModel = null;
        assertEquals(DashBoardActivity.class.getName(), afterSplash());
        assertEquals("SP001", MyApp.userModel.getData().getResponse().get(0).regCode);

        // A later retailer login wins over the earlier salesperson login.
        loginRetailer("9876543210");
        MyApp.retailerModel = null;
        assertEquals(RetailerDashboardActivity.class.getName(), afterSplash());
        assertEquals("1", MyApp.retailerModel.getData().getResponse().get(0).retailerId);
    }
}
