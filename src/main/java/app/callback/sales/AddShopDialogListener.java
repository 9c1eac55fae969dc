/*
 * Ok-button handler for the add-shop failure dialog. Its onClick does nothing itself, so the
 * add-shop screen stays open and the user can correct the form.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.AddShopActivity;

import app.ui2.DialogHelper;

public class AddShopDialogListener implements DialogInterface.OnClickListener {

    final DialogHelper dialog;

    public AddShopDialogListener(AddShopActivity activity, DialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
