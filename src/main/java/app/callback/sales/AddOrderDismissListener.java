/*
 * Dismiss listener for the order screen. Both its constructor and onDismiss do nothing, so
 * dismissing the dialog runs no extra step.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;

public class AddOrderDismissListener implements DialogInterface.OnDismissListener {

    public AddOrderDismissListener(AddOrderActivity activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
