/*
 * Click listener for the login error dialog's button; it keeps only the DialogHelper passed in,
 * and its click handler runs no code.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.SalesLoginActivity;

import app.ui2.DialogHelper;

public class LoginErrorDialogListener implements DialogInterface.OnClickListener {
    public final DialogHelper dialog;

    public LoginErrorDialogListener(SalesLoginActivity activity, DialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface alertDialog, int which) {
    }
}
