/*
 * Follows a retailer order from distributor to history: picking products and checking the totals,
 * confirming, placing the order, and then the history row, the product-list intent and the shop
 * figures. Further tests cover the challan dialog on a history row, with a saved number and with
 * an empty one, and the video gallery opening a video. Each test starts with the server's seed
 * data, which is why the order id and totals are fixed.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.activities.retailer.DistributorListActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerOrderConfirmActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerProductActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.VideoGallaryActivity;
import com.mssoftwareindia.geniuskit.activities.sales.OrderProductListActivity;
import com.mssoftwareindia.geniuskit.ui.NoChangingBackgroundTextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiUtils;

public class RetailerOrderTest extends AppTest {

    /**
     * getChildAt sees only rows that are laid out, so the row asked for must be on screen.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The message of the dialog on top, "" while none (or only the loader) shows. */
    static String message() {
        // Unlike the helper in RetailerAccountTest this one does not wait, so callers wrap it in
        // waitFor.
        TextView message = dialog() == null ? null : dialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void ordersFromDistributorAndSeesItInHistory() throws Exception {
        loginRetailer("9876543210");
        DistributorListActivity distributors = open(DistributorListActivity.class);
        // The seed data has two distributors; row 0 is the one whose name becomes the product
        // screen's title.
        waitFor(() -> distributors.binding.recycler.getChildCount() == 2);
        distributors.binding.recycler.getChildAt(0).performClick();
        RetailerProductActivity products = next(distributors, RetailerProductActivity.class);
        assertEquals("Western Distributors", products.binding.title.getText().toString());
        waitFor(() -> products.binding.recycler.getChildCount() >= 2);
        // One unit each of the first two products gives Dp 2000.0 and Pay 2250.0; the 2250 appears
        // again as the order total in history and in the shop figures.
        products.binding.recycler.getChildAt(0).findViewById(R.id.btn_plus).performClick();
        products.binding.recycler.getChildAt(1).findViewById(R.id.btn_plus).performClick();
        assertEquals("Total Dp: 2000.0", products.binding.subtitle.getText().toString());
        assertEquals("Total Pay: 2250.0", products.binding.footer.getText().toString());
        products.findViewById(R.id.tvConfirm).performClick();
        RetailerOrderConfirmActivity confirm = next(products, RetailerOrderConfirmActivity.class);
        // The confirm screen shows one row per product chosen.
        assertEquals(2, confirm.binding.container.getChildCount());
        confirm.findViewById(R.id.tvPlaceOrder).performClick();
        waitFor(() -> !message().isEmpty());
        assertEquals("Order placed successfully", message());
        clickOk();
        // Pressing OK after the order is placed opens the dashboard.
        assertEquals(RetailerDashboardActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        ShopOrderHistoryActivity history = open(ShopOrderHistoryActivity.class);
        waitFor(() -> history.binding.recycler.getChildCount() == 1);
        // On fresh seed data this is the first order, shown as ORD1001.
        assertEquals("ORD1001", text(history.binding.recycler, 0, R.id.tv_orderid));
        assertEquals("2250", text(history.binding.recycler, 0, R.id.tv_total_amount));
        history.binding.recycler.getChildAt(0).findViewById(R.id.tvShowProduct).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(OrderProductListActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the order's id "1", not the shown ORD1001; OrderProductListActivity
        // reads this extra.
        assertEquals("1", intent.getStringExtra("order_id"));
        String figures = ApiUtils.getApi().getShopDashboard("1").execute().body().string();
        // Passing figures as the message prints the body if the check fails.
        assertTrue(figures, figures.contains("\"total_order\":\"1\"") && figures.contains("\"total_amount\":\"2250\""));
    }

    /** Places an order through the API, opens the history and the challan dialog of its row (newest first). */
    static ShopOrderHistoryActivity openChallan() throws Exception {
        loginRetailer("9876543210");
        // Item 103, quantity 1, ordered for shop id "1".
        ApiUtils.getApi().createRetailerSalesOrder("501", "[{\"item_id\":\"103\",\"qty\":\"1\"}]", "1").execute();
        ShopOrderHistoryActivity history = open(ShopOrderHistoryActivity.class);
        waitFor(() -> history.binding.recycler.getChildCount() > 0);
        TextView button = history.binding.recycler.getChildAt(0).findViewById(R.id.tvEnterChallan);
        // A row with no challan yet shows this button text.
        assertEquals("Enter Challan Number", button.getText().toString());
        button.performClick();
        return history;
    }

    @Test
    public void savedChallanReplacesTheButton() throws Exception {
        ShopOrderHistoryActivity history = openChallan();
        // The challan dialog is the latest one opened by the click.
        Dialog challan = ShadowDialog.getLatestDialog();
        ((EditText) challan.findViewById(R.id.etChallan)).setText("CH-77");
        challan.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> !message().isEmpty());
        assertEquals("Challan number saved", message());
        clickOk();
        // The history reloads after saving; the wait covers both the list and its rows.
        waitFor(() -> history.orderList.size() > 0 && history.binding.recycler.getChildCount() > 0);
        // Once a challan is saved, the row's tvEnterChallan shows no text.
        assertEquals("", text(history.binding.recycler, 0, R.id.tvEnterChallan));
    }

    @Test
    public void emptyChallanIsRefused() throws Exception {
        openChallan();
        Dialog challan = ShadowDialog.getLatestDialog();
        challan.findViewById(R.id.tvSubmit).performClick();
        // An empty challan keeps the dialog open and makes no save.
        assertTrue(challan.isShowing());
        // The error is set on this layout, which keeps the field's background while the error
        // shows.
        NoChangingBackgroundTextInputLayout field = challan.findViewById(R.id.tilChallan);
        assertEquals("please enter challan", field.getError().toString());
    }

    @Test
    public void galleryOpensTheVideo() {
        VideoGallaryActivity gallery = open(VideoGallaryActivity.class);
        // The seed data has two videos.
        waitFor(() -> gallery.binding.recycler.getChildCount() == 2);
        assertEquals("Science Kit Unboxing", text(gallery.binding.recycler, 0, R.id.tvVideoName));
        gallery.binding.recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        // Clicking a row opens the video's web address through a view intent.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=abc123", intent.getDataString());
    }
}
