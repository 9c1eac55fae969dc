/*
 * Click handler for the order screen's close control; it dismisses the dialog held in the
 * activity's dialog field.
 */
package app.callback.sales;

import android.view.View;

import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;

public class AddOrderCloseListener implements View.OnClickListener {
    final AddOrderActivity activity;

    public AddOrderCloseListener(AddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
