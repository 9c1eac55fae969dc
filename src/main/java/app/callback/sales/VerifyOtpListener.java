package app.callback.sales;

import android.view.View;

import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import app.api.ApiUtils;

public class VerifyOtpListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;
    public final OtpView otpView;
    public final String expectedOtp;

    public VerifyOtpListener(OrderConfirmActivity orderConfirmActivity, OtpView otpView, String otp) {
        this.activity = orderConfirmActivity;
        this.otpView = otpView;
        this.expectedOtp = otp;
    }

    @Override
    public void onClick(View view) {
        String otpValue = otpView.getOTP().toString().trim();
        if (otpValue.isEmpty()) {
            ApiUtils.showMessage(activity.context, "Please enter otp");
        } else {
            if (!otpValue.equals(expectedOtp)) {
                ApiUtils.showMessage(activity.context, "Otp is wrong.");
            } else {
                activity.bottomSheet.dismiss();
                OrderConfirmActivity.confirmOrder(activity);
            }
        }
    }
}
