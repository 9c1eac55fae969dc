/*
 * Click listener for the OTP sheet's Continue button. It reads the entered code from the OtpView,
 * stores it on the activity and confirms the order; an empty entry only shows a message.
 */
package app.callback.sales;

import android.view.View;

import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import app.api.ApiUtils;

public class VerifyOtpListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;
    public final OtpView otpView;

    public VerifyOtpListener(OrderConfirmActivity orderConfirmActivity, OtpView otpView) {
        this.activity = orderConfirmActivity;
        this.otpView = otpView;
    }

    @Override
    public void onClick(View view) {
        // Trimming first means input made only of spaces counts as empty and is rejected.
        String otpValue = otpView.getOTP().trim();
        if (otpValue.isEmpty()) {
            ApiUtils.showMessage(activity.context, "Please enter otp");
        } else {
            // The server checks the otp with the order; the sheet stays open until the order is placed.
            activity.otp = otpValue;
            OrderConfirmActivity.confirmOrder(activity);
        }
    }
}
