/*
 * Dialog button listener for the order-confirm screen that keeps the DialogHelper it is given; its
 * click handler runs no code, and the activity argument is not stored.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;

import app.ui2.DialogHelper;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final DialogHelper dialog;

    public DismissDialogListener(OrderConfirmActivity orderConfirmActivity, DialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
