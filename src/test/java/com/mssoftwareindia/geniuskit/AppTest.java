package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.util.function.BooleanSupplier;

import app.api.ApiUtils;
import app.callback.retailer.RetailerLoginResponseListener;
import app.callback.sales.LoginCallback;
import server.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server of stubs/ on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    /** Each test starts with the server's seed data and an empty cart. */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.PORT);
        MyApp.cartItems.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main thread run until the condition holds, as responses arrive from the server. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the screen that the given one opened last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Signs a salesperson in as the app does after a right password: LoginCallback keeps the profile. */
    public static void loginSales(String regcode, String password) throws IOException {
        String json = ApiUtils.getApi().loginSales(regcode, password, "").execute().body().string();
        new LoginCallback(open(SalesLoginActivity.class)).onResponse(json);
    }

    /** Signs a shop in with the OTP that the server made, kept by RetailerLoginResponseListener. */
    public static void loginRetailer(String mobile) throws IOException {
        ApiUtils.getApi().sendShopLoginOtp(mobile).execute();
        String json = ApiUtils.getApi().loginShop(mobile, server.shopOtp(mobile), "").execute().body().string();
        new RetailerLoginResponseListener(open(RetailerLoginActivity.class)).onResponse(json);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the dialog on top, after the loader. */
    public static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    public static void clickOk() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
