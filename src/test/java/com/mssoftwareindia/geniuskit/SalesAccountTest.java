/*
 * Drives the salesperson's login, dashboard and profile screens through Robolectric against the
 * test server. It checks what the screens show and what they leave behind in MyApp's shared state
 * and preferences. Each test opens an activity and acts through its binding or view ids. It then
 * waits for the server round trip with waitFor and reads the next started activity, the shown
 * dialog or the toast. The dashboard test places an order through ApiUtils before logging in, so
 * its figures are known in advance.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.mssoftwareindia.geniuskit.activities.sales.AddShopActivity;
import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.EditProfileActivity;
import com.mssoftwareindia.geniuskit.activities.sales.OrderHistoryActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;
import com.mssoftwareindia.geniuskit.activities.sales.ShopListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;


import app.api.ApiUtils;

public class SalesAccountTest extends AppTest {

    /**
     * Fills both login fields and taps the button without waiting. Callers choose what to wait
     * for, since a success finishes the activity and a refusal shows a dialog.
     */
    private SalesLoginActivity submitLogin(String regcode, String password) {
        SalesLoginActivity login = open(SalesLoginActivity.class);
        login.binding.nameEdit.setText(regcode);
        login.binding.mobileEdit.setText(password);
        login.findViewById(R.id.llLogin).performClick();
        return login;
    }

    @Test
    public void loginOpensDashboard() {
        SalesLoginActivity login = submitLogin("SP002", "secret456");
        // Success is seen by the login screen finishing, and only then is the dashboard checked as
        // the next started activity.
        waitFor(login::isFinishing);
        next(login, DashBoardActivity.class);
        // The login must persist both the isLoggedIn flag and the first response entry in
        // MyApp.userModel.
        assertTrue(MyApp.prefs.preferences.getBoolean("isLoggedIn", false));
        assertEquals("SP002", MyApp.userModel.getData().getResponse().get(0).regCode);
    }

    @Test
    public void refusedLoginShowsServerMessage() {
        SalesLoginActivity login = submitLogin("SP001", "wrong");
        // The text matches the refusal StubServer.loginSales sends for a wrong password. The
        // lambda checks for a dialog first because message() reads from it.
        waitFor(() -> dialog() != null && "Invalid regcode or password".equals(message()));
        clickOk();
        // After the dialog is dismissed, the login screen must stay open and must not have started
        // another screen.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Gives null when the dialog has no message view. dialog() itself must not be null here, so
     * callers check it first.
     */
    static String message() {
        TextView text = dialog().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void dashboardShowsFiguresAndMenuWorks() throws Exception {
        // An order OTP is made for shop 1 and used at once, so the salesperson has an order for
        // two of item 201 before the dashboard loads.
        ApiUtils.getApi().createSalesOrderOtp("1", "SP001").execute();
        ApiUtils.getApi().createSalesOrder("SP001", "[{\"item_id\":\"201\",\"qty\":\"2\"}]", "1", server.orderOtp("1")).execute();
        loginSales("SP001", "pass123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        // Waiting on the total amount covers the whole dashboard response. The same ₹ 216 is also
        // today's amount, because the stub server stamps each order with the current date and
        // counts it as today's.
        waitFor(() -> dashboard.binding.totalAmountText.getText().toString().equals("₹ 216"));
        assertEquals("1", dashboard.binding.totalOrderText.getText().toString());
        assertEquals("1", dashboard.binding.todayOrderText.getText().toString());
        assertEquals("₹ 216", dashboard.binding.todayAmountText.getText().toString());

        // The two arrays pair by index: each button must open the screen at the same position.
        // Take Order and Shop List both lead to ShopListActivity.
        int[] buttons = {R.id.tvAddShop, R.id.tvShopList, R.id.tvSearchRetailer, R.id.tvTakeOrder, R.id.tvOrderHistory};
        Class<?>[] screens = {AddShopActivity.class, ShopListActivity.class, SearchRetailerActivity.class, ShopListActivity.class, OrderHistoryActivity.class};
        // Every button must match the first one's height. After it is scrolled into view, its
        // visible rectangle must show that full height, so no button is clipped.
        int height = dashboard.findViewById(buttons[0]).getHeight();
        assertTrue(height > 0);
        for (int i = 0; i < buttons.length; i++) {
            TextView button = dashboard.findViewById(buttons[i]);
            assertEquals(height, button.getHeight());
            button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), height), true);
            // The scroll request takes effect only once the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            Rect shown = new Rect();
            assertTrue(button.getGlobalVisibleRect(shown));
            assertEquals(height, shown.height());
            button.performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }

        // Each menu item is checked by where it leads: delete opens the profile editor, share
        // starts a chooser, and edit returns to login and clears isLoggedIn.
        menuItem(dashboard, R.id.delete);
        next(dashboard, EditProfileActivity.class);
        menuItem(dashboard, R.id.share);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.mssoftwareindia.geniuskit"));
        menuItem(dashboard, R.id.edit);
        next(dashboard, SalesLoginActivity.class);
        // Reading with a default of true proves the flag was written as false rather than only
        // removed.
        assertFalse(MyApp.prefs.preferences.getBoolean("isLoggedIn", true));
    }

    /**
     * Opens the popup from the menu view and runs the item through the latest PopupMenu that
     * Robolectric recorded. performIdentifierAction returns false when no item has that id, which
     * fails the test.
     */
    private void menuItem(DashBoardActivity dashboard, int id) {
        dashboard.binding.menu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileChangesAreSavedAndShownAgain() throws Exception {
        loginSales("SP001", "pass123");
        EditProfileActivity profile = open(EditProfileActivity.class);
        // The city spinner is filled only after the state's cities load, so this wait means the
        // stored profile is on screen.
        waitFor(() -> "Pune".equals(profile.binding.citySpinner.getSelectedItem()));
        assertEquals("Maharashtra", profile.binding.stateSpinner.getSelectedItem());
        profile.binding.addressInput.setText("12 MG Road");
        profile.binding.stateSpinner.setSelection(3);
        // Picking state 3 reloads the cities. The wait makes sure the new four-entry list has
        // replaced the old one before saving.
        waitFor(() -> profile.cities.size() == 4 && profile.cities.get(1).name.equals("Bengaluru"));
        profile.binding.saveButton.performClick();
        // The first save is refused with the text StubServer.req builds for a blank city field,
        // and the screen stays open.
        waitFor(() -> "city is required".equals(toast()));
        assertFalse(profile.isFinishing());
        // Selection 2 of the new list is the city read back as Mysuru when the screen is reopened.
        profile.binding.citySpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        profile.binding.saveButton.performClick();
        waitFor(profile::isFinishing);
        assertEquals("Profile updated successfully", toast());

        // A fresh screen must load the saved state, city and address back from the server.
        EditProfileActivity again = open(EditProfileActivity.class);
        waitFor(() -> "Mysuru".equals(again.binding.citySpinner.getSelectedItem()));
        assertEquals("Karnataka", again.binding.stateSpinner.getSelectedItem());
        assertEquals("12 MG Road", again.binding.addressInput.getText().toString());
    }
}
