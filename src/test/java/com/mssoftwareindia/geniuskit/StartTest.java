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


    @Test
    public void firstStartOpensWelcome() {
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
