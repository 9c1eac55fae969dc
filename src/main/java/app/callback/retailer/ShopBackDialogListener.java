/*
 * Ok button handler for the "Add Shop" dialog shown after a successful registration. It calls the
 * activity's onBackPressed, so the registration screen is left through its normal back handling.
 */
package app.callback.retailer;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.retailer.ShopRegisterActivity;

import app.ui2.DialogHelper;

public class ShopBackDialogListener implements DialogInterface.OnClickListener {

    private final ShopRegisterActivity activity;
    private final DialogHelper dialogHelper;

    public ShopBackDialogListener(ShopRegisterActivity activity, DialogHelper dialogHelper) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
