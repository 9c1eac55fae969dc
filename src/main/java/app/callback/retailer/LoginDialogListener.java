/*
 * Click handler for a dialog shown on the retailer login screen. It keeps the DialogHelper passed
 * in and does nothing when a button is pressed.
 */
package app.callback.retailer;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;

import app.ui2.DialogHelper;

public class LoginDialogListener implements DialogInterface.OnClickListener {

    private final DialogHelper dialogHelper;

    public LoginDialogListener(RetailerLoginActivity activity, DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
