/*
 * Walks the salesperson's order flow from start to finish. It takes an order for a shop, fills the
 * cart through each product's sub-product dialog, confirms with or without the order OTP, and
 * reads the order back in the history screens. takeOrder builds AddOrderActivity directly from the
 * first shop the API returns. It returns the cart screen and leaves MyApp.cartItems filled for the
 * tests to inspect. The OTP tests read dashboard figures straight from the API before and after,
 * so they compare changes rather than fixed totals.
 */
package com.mssoftwareindia.geniuskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;
import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;
import com.mssoftwareindia.geniuskit.activities.sales.OrderHistoryActivity;
import com.mssoftwareindia.geniuskit.activities.sales.OrderProductListActivity;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.math.BigDecimal;

import app.api.ApiUtils;
import app.net.model.DashboardResponse;
import app.net.model.ShopListResponse;

public class SalesOrderTest extends AppTest {

    /** The row at a position, after a layout pass of the list. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds view holders only during layout, so without this pass
        // findViewHolderForAdapterPosition returns null. The 4000-pixel height must be tall enough
        // for the requested position to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String message() {
        // Gives an empty string rather than null when no dialog is up, so waitFor conditions can
        // call equals on it directly.
        return dialog() == null ? "" : ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static DashboardResponse.DashboardStats dashboard(String regcode) throws IOException {
        // Goes around the UI so the tests can compare the server's totals before and after an
        // order.
        String json = ApiUtils.getApi().getSalesDashboard(regcode).execute().body().string();
        return new Gson().fromJson(json, DashboardResponse.class).getData().getResponse().get(0);
    }

    /** Opens a product's dialog, presses + on one sub-product and closes the dialog. */
    static void plus(AddOrderActivity order, int product, int sub, int times) {
        row(order.binding.recycler, product).performClick();
        // The dialog's sub-product list uses the same id as the screen's own list, so it is looked
        // up in the dialog.
        RecyclerView subs = order.dialog.findViewById(R.id.recycler);
        for (int i = 0; i < times; i++) {
            // Three taps in all, two on product 0 and one on product 1, give the "Cart: 3 items"
            // subtitle that takeOrder checks.
            row(subs, sub).findViewById(R.id.btn_plus).performClick();
        }
        order.dialog.findViewById(R.id.tvClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Orders 201 x2 and 204 x1 for the salesperson's first shop, as "Take Order" opens it, and goes to the cart. */
    static OrderConfirmActivity takeOrder(String regcode) throws IOException {
        String json = ApiUtils.getApi().getShop(regcode).execute().body().string();
        ShopListResponse.Shop shop = new Gson().fromJson(json, ShopListResponse.class).getData().getResponse().get(0);
        AddOrderActivity order = Robolectric.buildActivity(AddOrderActivity.class,
                new Intent().putExtra("shop_obj", shop)).setup().get();
        assertEquals(shop.shopName, order.binding.title.getText().toString());
        // The products come from the server, so the taps must wait until the adapter exists.
        waitFor(() -> order.adapter != null);
        // Product 0, sub 0 ends up as item 201 and product 1, sub 1 as item 204, as
        // takeOrderFillsCart checks in the cart.
        plus(order, 0, 0, 2);
        plus(order, 1, 1, 1);
        assertEquals("Cart: 3 items", order.binding.subtitle.getText().toString());
        order.binding.footer.performClick();
        return next(order, OrderConfirmActivity.class);
    }

    static OtpView openOtpSheet(OrderConfirmActivity confirm) {
        confirm.findViewById(R.id.tvConfirm).performClick();
        // The sheet is created by the confirm tap, so the test polls for it to exist and to be
        // showing.
        waitFor(() -> confirm.bottomSheet != null && confirm.bottomSheet.isShowing());
        return confirm.bottomSheet.findViewById(R.id.otp_view);
    }

    @Test
    public void takeOrderFillsCart() throws IOException {
        loginSales("SP001", "pass123");
        OrderConfirmActivity confirm = takeOrder("SP001");
        // Shop id 1 is also the shop whose order OTP the other tests read with
        // server.orderOtp("1").
        assertEquals("1", confirm.shop.shopId);
        assertEquals(2, MyApp.cartItems.size());
        assertEquals("201", MyApp.cartItems.get(0).prodId);
        assertEquals(2, MyApp.cartItems.get(0).qty);
        assertEquals("204", MyApp.cartItems.get(1).prodId);
        assertEquals(1, MyApp.cartItems.get(1).qty);
        assertEquals(2, confirm.binding.recycler.getAdapter().getItemCount());
    }

    @Test
    public void confirmWithOtpPlacesOrder() throws IOException {
        loginSales("SP001", "pass123");
        DashboardResponse.DashboardStats before = dashboard("SP001");
        OrderConfirmActivity confirm = takeOrder("SP001");
        // The OTP is read from the server, which keeps the last order OTP made for each shop id.
        openOtpSheet(confirm).setOTP(server.orderOtp("1"));
        confirm.bottomSheet.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> message().equals("Order placed successfully"));
        // A placed order empties MyApp.cartItems and the cart list together.
        assertTrue(MyApp.cartItems.isEmpty());
        assertEquals(0, confirm.binding.recycler.getAdapter().getItemCount());
        DashboardResponse.DashboardStats after = dashboard("SP001");
        assertEquals(Integer.parseInt(before.totalOrder) + 1, Integer.parseInt(after.totalOrder));
        // 228.5 is the server's sum of prod_pay times qty: 216 for the first line (two units) plus
        // 12.5 for the second (one unit), as the history test shows. compareTo is used because
        // BigDecimal.equals also compares scale.
        assertEquals(0, new BigDecimal(before.totalAmount).add(new BigDecimal("228.5")).compareTo(new BigDecimal(after.totalAmount)));
        clickOk();
        // Closing the success dialog leads back to the dashboard.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrWrongOtpPlacesNothing() throws IOException {
        loginSales("SP001", "pass123");
        String before = dashboard("SP001").totalOrder;
        OrderConfirmActivity confirm = takeOrder("SP001");
        OtpView otp = openOtpSheet(confirm);
        View verify = confirm.bottomSheet.findViewById(R.id.tvContinue);
        verify.performClick();
        // An empty OTP gives a toast, not the server's dialog.
        assertEquals("Please enter otp", toast());
        // Server OTPs run from 1000 to 9999, so whichever of 1111 and 2222 differs from the
        // current one is a wrong OTP.
        otp.setOTP(server.orderOtp("1").equals("1111") ? "2222" : "1111");
        verify.performClick();
        waitFor(() -> message().equals("Otp is wrong."));
        clickOk();
        // After a wrong OTP the sheet stays open, the cart keeps both items and the server's order
        // count is unchanged.
        assertTrue(confirm.bottomSheet.isShowing());
        assertEquals(2, MyApp.cartItems.size());
        assertEquals(before, dashboard("SP001").totalOrder);
    }

    @Test
    public void historyListsOrderAndItsProducts() throws IOException {
        loginSales("SP002", "secret456");
        OrderConfirmActivity confirm = takeOrder("SP002");
        // SP002's order goes through on the confirm tap alone, and no OTP sheet is ever built. The
        // stub server asks for the OTP only when the salesperson's otpstatus is "1".
        confirm.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> message().equals("Order placed successfully"));
        assertNull(confirm.bottomSheet);
        OrderHistoryActivity history = open(OrderHistoryActivity.class);
        waitFor(() -> history.adapter != null);
        // Row 0 is the newest order, because the server lists a salesperson's orders newest first.
        View order = row(history.binding.recycler, 0);
        assertEquals("228.5", ((TextView) order.findViewById(R.id.tv_total_amount)).getText().toString());
        order.performClick();
        OrderProductListActivity lines = next(history, OrderProductListActivity.class);
        waitFor(() -> lines.adapter != null);
        assertEquals(2, lines.adapter.getItemCount());
        View first = row(lines.binding.recycler, 0);
        assertEquals("Chemical Refill Pack", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        // ₹216 is the first line's total for two units. Together with the second line's 1 * ₹12.5
        // it makes the order's 228.5.
        assertEquals("₹216", ((TextView) first.findViewById(R.id.tv_total_amount)).getText().toString());
        assertEquals("1 * ₹12.5", ((TextView) row(lines.binding.recycler, 1).findViewById(R.id.tv_qty)).getText().toString());
    }
}
