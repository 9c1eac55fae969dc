/*
 * Ok-button handler for the successful add-shop dialog. It calls onBackPressed on the add-shop
 * screen, so the user leaves the form once the shop has been saved.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.AddShopActivity;

import app.ui2.DialogHelper;

public class AddShopBackListener implements DialogInterface.OnClickListener {

    final AddShopActivity activity;
    final DialogHelper dialog;

    public AddShopBackListener(AddShopActivity activity, DialogHelper dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
