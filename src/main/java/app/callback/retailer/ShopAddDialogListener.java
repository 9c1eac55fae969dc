/*
 * Ok button handler for the "Add Shop" dialog shown when shop registration fails. It keeps the
 * DialogHelper and does nothing on click, so the user stays on the registration screen.
 */
package app.callback.retailer;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopRegisterActivity;

import app.ui2.DialogHelper;

public class ShopAddDialogListener implements DialogInterface.OnClickListener {

    private final DialogHelper dialogHelper;

    public ShopAddDialogListener(ShopRegisterActivity activity, DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
