/*
 * Click handler on the OTP dialog that asks the activity for a new OTP through requestOtp and then
 * dismisses otpDialog.
 */
package app.callback.retailer;

import android.view.View;

import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;

public class RetailerLoginClickListener implements View.OnClickListener {

    private final RetailerLoginActivity activity;

    public RetailerLoginClickListener(RetailerLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.requestOtp();
        activity.otpDialog.dismiss();
    }
}
