/*
 * Drives retailer account flows through their screens against the server that AppTest starts: OTP
 * login, shop registration followed by a first login and the dashboard figures, and a restart
 * through the splash screen that leads to the dashboard, its screens and logout. otpSheet and
 * message wrap the steps of typing a mobile and waiting for an OTP sheet or a message dialog. Each
 * test starts from the server's seed data, so shop counts and order totals are known.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.mssoftwareindia.geniuskit.activities.SplashActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.DistributorListActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.ShopRegisterActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.VideoGallaryActivity;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import app.api.ApiUtils;

public class RetailerAccountTest extends AppTest {

    /** Types the mobile on the login form, asks for the OTP and returns the sheet's OTP box. */
    private static OtpView otpSheet(RetailerLoginActivity login, String mobile) {
        // The OTP sheet appears only after the server answers the request, hence the wait on
        // otpDialog.
        login.binding.mobileEdit.setText(mobile);
        login.findViewById(R.id.tvGetOtp).performClick();
        waitFor(() -> login.otpDialog != null && login.otpDialog.isShowing());
        return login.otpDialog.findViewById(R.id.otp_view);
    }

    /** Waits for a dialog with a message (not the loader) and returns the message. */
    private static String message() {
        // dialog() yields only a showing AlertDialog, and the length check passes over one whose
        // message is still empty.
        waitFor(() -> dialog() != null && dialog().findViewById(android.R.id.message) != null
                && ((TextView) dialog().findViewById(android.R.id.message)).length() > 0);
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginChecksTheOtp() {
        RetailerLoginActivity login = open(RetailerLoginActivity.class);
        // The register screen is only checked through the intent it starts; it is not opened.
        login.findViewById(R.id.tvRegister).performClick();
        assertEquals(ShopRegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        OtpView otp = otpSheet(login, "9876543212");
        login.otpDialog.findViewById(R.id.tvContinue).performClick();
        assertEquals("Please enter otp", toast());
        // The assertion below relies on the server's code for this mobile not being "0000".
        otp.setOTP("0000");
        login.otpDialog.findViewById(R.id.tvContinue).performClick();
        assertEquals("Invalid OTP", message());
        clickOk();
        // A rejected code leaves login open and starts no screen.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        otp = otpSheet(login, "9876543212");
        // server.shopOtp reads the code the server made for this request, so this login succeeds.
        otp.setOTP(server.shopOtp("9876543212"));
        login.otpDialog.findViewById(R.id.tvContinue).performClick();
        // A successful login finishes this screen, and the dashboard is the next one it started.
        waitFor(login::isFinishing);
        next(login, RetailerDashboardActivity.class);
        // "Kids Corner" is the seed shop for this mobile.
        assertEquals("Kids Corner", MyApp.retailerModel.getData().getResponse().get(0).shopName);
    }

    @Test
    public void registeredShopLogsInAndSeesItsFigures() throws Exception {
        ShopRegisterActivity form = open(ShopRegisterActivity.class);
        // The form loads its states from the server, so the spinner is empty until this list
        // fills.
        waitFor(() -> !form.stateNames.isEmpty());
        form.binding.nameEdit.setText("New Toy Shop");
        ((EditText) form.findViewById(R.id.etPerson)).setText("Meena Rao");
        form.binding.mobileEdit.setText("9876543210");
        // A second state picked before the first one's cities arrive: the spinner holds one list of cities
        form.onItemSelected(null, null, 1, 1);
        form.onItemSelected(null, null, 3, 3);
        // Both city requests are done once no dialog, the loader included, is still showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The spinner has one entry beyond the city list, so with 5 cities it counts 6.
        assertEquals(form.cities.size() + 1, form.binding.citySpinner.getCount());
        // Position 0 of each spinner is that extra entry, so a name at list index 2 is picked at
        // position 3.
        form.binding.stateSpinner.setSelection(form.stateNames.indexOf("Delhi") + 1);
        waitFor(() -> form.cityNames.contains("Dwarka"));
        form.binding.citySpinner.setSelection(form.cityNames.indexOf("Dwarka") + 1);
        // Lets the city selection take effect before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tvSubmit).performClick();
        // 9876543210 already belongs to a seed shop, so the form refuses it and stays open.
        assertEquals("Mobile number already registered", message());
        clickOk();
        assertFalse(form.isFinishing());

        form.binding.mobileEdit.setText("9000000001");
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Shop added successfully", message());
        clickOk();
        // Pressing OK after a successful add closes the form.
        assertTrue(form.isFinishing());

        RetailerLoginActivity login = open(RetailerLoginActivity.class);
        otpSheet(login, "9000000001").setOTP(server.shopOtp("9000000001"));
        login.otpDialog.findViewById(R.id.tvContinue).performClick();
        waitFor(login::isFinishing);
        String shopId = MyApp.retailerModel.getData().getResponse().get(0).retailerId;
        // The saved city shows that the Dwarka selection reached the server.
        assertEquals("Dwarka", MyApp.retailerModel.getData().getResponse().get(0).shopCity);
        // The order is placed through the API before the dashboard opens, so it is counted: 1
        // order of 450 for item 101, and because it was placed now it also appears in today's
        // amount.
        ApiUtils.getApi().createRetailerSalesOrder("501", "[{\"item_id\":\"101\",\"qty\":\"1\"}]", shopId).execute();
        RetailerDashboardActivity dashboard = next(login, RetailerDashboardActivity.class);
        waitFor(() -> dashboard.binding.totalAmountText.length() > 0);
        assertEquals("1", dashboard.binding.totalOrderText.getText().toString());
        assertEquals("₹ 450", dashboard.binding.totalAmountText.getText().toString());
        assertEquals("₹ 450", dashboard.binding.todayAmountText.getText().toString());
    }

    @Test
    public void dashboardAfterRestartLeadsToScreensAndLogsOut() throws Exception {
        // loginRetailer keeps the sign-in the way the app does, so the splash screen leads to the
        // dashboard instead of the login screen.
        loginRetailer("9876543210");
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        RetailerDashboardActivity dashboard = next(splash, RetailerDashboardActivity.class);
        waitFor(() -> dashboard.binding.totalOrderText.length() > 0);
        // The seed shop has no orders at the start of each test, hence ₹ 0.
        assertEquals("₹ 0", dashboard.binding.totalAmountText.getText().toString());

        // The two arrays pair up by index: each button opens the screen at the same position; only
        // the intent is checked.
        Class<?>[] screens = {DistributorListActivity.class, ShopOrderHistoryActivity.class, VideoGallaryActivity.class};
        int[] buttons = {R.id.tvPlaceOrder, R.id.tvOrderHistory, R.id.tvVideos};
        for (int i = 0; i < screens.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        dashboard.binding.menu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Sharing goes through the system chooser.
        menu.getMenu().performIdentifierAction(R.id.share, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(dashboard).getNextStartedActivity().getAction());
        menu.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        next(dashboard, RetailerLoginActivity.class);
        // The default true makes the assertion fail unless logout actually wrote false.
        assertFalse(MyApp.prefs.preferences.getBoolean("isLoggedIn", true));
    }
}
