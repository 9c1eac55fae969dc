/*
 * Click handler that closes the activity's product dialog by dismissing productDialog, and does
 * nothing else.
 */
package app.callback.retailer;

import android.view.View;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerProductActivity;

public class ProductDismissListener implements View.OnClickListener {

    private final RetailerProductActivity activity;

    public ProductDismissListener(RetailerProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.productDialog.dismiss();
    }
}
