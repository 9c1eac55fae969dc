/*
 * Dialog button handler that refreshes the order history screen by emptying the activity's
 * orderList and calling loadOrders.
 */
package app.callback.retailer;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;

import app.ui2.DialogHelper;

public class ChallanDismissListener implements DialogInterface.OnClickListener {

    private final ShopOrderHistoryActivity activity;
    private final DialogHelper dialogHelper;

    public ChallanDismissListener(ShopOrderHistoryActivity activity, DialogHelper dialogHelper) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list is emptied before loadOrders runs, so the screen is rebuilt from an empty list.
        activity.orderList.clear();
        activity.loadOrders();
    }
}
