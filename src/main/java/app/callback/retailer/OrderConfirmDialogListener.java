/*
 * Ok button handler for the "Order" dialog that OrderConfirmResponseListener shows when placing an
 * order fails. It holds the DialogHelper and does nothing on click.
 */
package app.callback.retailer;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerOrderConfirmActivity;

import app.ui2.DialogHelper;

public class OrderConfirmDialogListener implements DialogInterface.OnClickListener {

    private final DialogHelper dialogHelper;

    public OrderConfirmDialogListener(RetailerOrderConfirmActivity activity, DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
