/*
 * Ok-button handler for the "Assign Shop" failure dialog on the retailer search screen. Its
 * onClick is empty, so pressing Ok triggers no further action.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;

import app.ui2.DialogHelper;

public class AssignShopDialogListener implements DialogInterface.OnClickListener {

    final DialogHelper dialog;

    public AssignShopDialogListener(SearchRetailerActivity activity, DialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
