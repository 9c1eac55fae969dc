/*
 * Click handler for the Ok button of the dialog shown when saving a challan fails. It keeps the
 * DialogHelper and takes no action on click.
 */
package app.callback.retailer;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopOrderHistoryActivity;

import app.ui2.DialogHelper;

public class ChallanDialogListener implements DialogInterface.OnClickListener {

    private final DialogHelper dialogHelper;

    public ChallanDialogListener(ShopOrderHistoryActivity activity, DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
