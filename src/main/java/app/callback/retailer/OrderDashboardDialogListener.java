/*
 * Dialog button handler on the order confirm screen that returns to the retailer dashboard.
 */
package app.callback.retailer;

import android.content.DialogInterface;
import android.content.Intent;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerDashboardActivity;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerOrderConfirmActivity;

import app.ui2.DialogHelper;

public class OrderDashboardDialogListener implements DialogInterface.OnClickListener {

    private final RetailerOrderConfirmActivity activity;
    private final DialogHelper dialogHelper;

    public OrderDashboardDialogListener(RetailerOrderConfirmActivity activity, DialogHelper dialogHelper) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(activity.context, RetailerDashboardActivity.class);
        activity.startActivity(i);
        // finishAffinity closes this activity and those below it in the same task. The dashboard
        // then stands alone, and Back cannot return into the finished order flow.
        activity.finishAffinity();
    }
}
