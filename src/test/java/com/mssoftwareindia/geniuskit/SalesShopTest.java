/*
 * Covers the salesperson's shop screens: adding a shop, taking an order from the shop list, and
 * finding and assigning another shop through search. shopList reopens the list and polls until the
 * named shop arrives from the server. Each test checks its result this way, so a change made on
 * one screen is proved by what another screen loads.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;
import com.mssoftwareindia.geniuskit.activities.sales.AddShopActivity;
import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;
import com.mssoftwareindia.geniuskit.activities.sales.ShopListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.net.model.ShopListResponse;

public class SalesShopTest extends AppTest {

    private static ShopListActivity shopList(String name) {
        ShopListActivity list = open(ShopListActivity.class);
        waitFor(() -> list.adapter != null && list.shops.stream().anyMatch(s -> s.shopName.equals(name)));
        return list;
    }

    private static void clickRow(RecyclerView recycler, int position) {
        // Runs pending main-thread work first so the list has bound its rows. The tap goes to the
        // row's tvAction view, not to the row itself.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvAction).performClick();
    }

    @Test
    public void addedShopAppearsInShopListAndRefusalKeepsForm() throws Exception {
        loginSales("SP002", "secret456");
        AddShopActivity form = open(AddShopActivity.class);
        // The state spinner is filled once the state list arrives from the server.
        waitFor(() -> form.binding.stateSpinner.getCount() == 4);
        form.binding.nameEdit.setText("Book World");
        ((EditText) form.findViewById(R.id.etPerson)).setText("Vikram Rao");
        form.binding.mobileEdit.setText("9876543210");
        form.binding.emailLayout.getEditText().setText("bw@example.com");
        form.binding.addressLayout.getEditText().setText("5 Park Street");
        ((EditText) form.findViewById(R.id.etPincode)).setText("110001");
        // A second state picked before the first one's cities arrive: the spinner holds one list of cities
        form.onItemSelected(null, null, 1, 1);
        form.onItemSelected(null, null, 3, 3);
        // Both city requests are finished once no shown dialog is still up.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The spinner holds one entry more than form.cities, so it holds the cities of one state
        // only, not both lists joined.
        assertEquals(form.cities.size() + 1, form.binding.citySpinner.getCount());
        form.binding.stateSpinner.setSelection(2);
        // State 2's cities give a three-entry spinner. City 1 is what the saved shop later shows
        // as New Delhi.
        waitFor(() -> form.binding.citySpinner.getCount() == 3);
        form.binding.citySpinner.setSelection(1);
        form.findViewById(R.id.tvSubmit).performClick();
        // 9876543210 is already a shop's mobile, the one StartTest logs a retailer in with. The
        // server refuses it, and the form must stay open with its fields.
        waitFor(() -> dialog() != null && "Mobile number already registered".equals(SalesAccountTest.message()));
        clickOk();
        assertFalse(form.isFinishing());

        form.binding.mobileEdit.setText("9000000001");
        form.findViewById(R.id.tvSubmit).performClick();
        // With an unused mobile the shop is added, and the form closes after the dialog.
        waitFor(() -> dialog() != null && "Shop added successfully".equals(SalesAccountTest.message()));
        clickOk();
        assertTrue(form.isFinishing());

        ShopListResponse.Shop shop = shopList("Book World").shops.stream().filter(s -> s.shopName.equals("Book World")).findFirst().get();
        // The server stores city, state, pincode, mobile and person as sent, so these fields show
        // what the form submitted.
        assertEquals("New Delhi, Delhi, 110001, 9000000001, Vikram Rao",
                String.join(", ", shop.city, shop.state, shop.pincode, shop.mobileNumber, shop.contactPerson));
    }

    @Test
    public void shopListRowTakesOrder() throws Exception {
        loginSales("SP001", "pass123");
        ShopListActivity list = shopList("Sharma Stationers");
        clickRow(list.binding.recycler, 0);
        assertEquals(AddOrderActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchedShopIsAssignedAndSearchCleared() throws Exception {
        loginSales("SP001", "pass123");
        SearchRetailerActivity search = open(SearchRetailerActivity.class);
        search.binding.searchInput.setText("corner");
        search.binding.searchButton.performClick();
        // The server matches the search text against shop names without regard to case, so
        // "corner" finds Kids Corner.
        waitFor(() -> search.retailers.size() == 1);
        assertEquals("Kids Corner", search.retailers.get(0).shopName);
        clickRow(search.binding.recyclerView, 0);
        waitFor(() -> "Shop assigned".equals(toast()));

        search.binding.clearButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing asks first. The results and the search box are emptied only after OK.
        assertEquals("Clear the search?", SalesAccountTest.message());
        clickOk();
        assertTrue(search.retailers.isEmpty());
        assertEquals("", search.binding.searchInput.getText().toString());

        // Assigning sets the shop's salesperson to SP001 on the server, so Kids Corner must now
        // appear in SP001's shop list.
        shopList("Kids Corner");
    }
}
