/*
 * Dialog button listener that takes the user from the order-confirm flow to the dashboard: a click
 * starts DashBoardActivity from the activity's context.
 */
package app.callback.sales;

import android.content.DialogInterface;
import android.content.Intent;

import com.mssoftwareindia.geniuskit.activities.sales.DashBoardActivity;
import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;

import app.ui2.DialogHelper;

public class GoToDashboardListener implements DialogInterface.OnClickListener {
    public final OrderConfirmActivity activity;
    public final DialogHelper dialog;

    public GoToDashboardListener(OrderConfirmActivity orderConfirmActivity, DialogHelper dialog) {
        this.activity = orderConfirmActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity.context, DashBoardActivity.class);
        activity.startActivity(intent);
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // back does not return to the order screens.
        activity.finishAffinity();
    }
}
