/*
 * Click listener on the OTP sheet's Resend text: it asks the activity to send the OTP again, then
 * dismisses the bottom sheet the activity holds.
 */
package app.callback.sales;

import android.view.View;

import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;

public class ResendOtpListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;

    public ResendOtpListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderConfirmActivity.sendOtp(activity);
        activity.bottomSheet.dismiss();
    }
}
