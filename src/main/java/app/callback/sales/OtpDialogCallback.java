/*
 * Handles the reply to an OTP send request on the order-confirm screen. On status 200, it inflates
 * the verify-OTP layout into a new bottom sheet stored on the activity. It wires Resend to
 * ResendOtpListener and Continue to VerifyOtpListener with the sheet's OtpView, then shows the
 * sheet. Any other status shows the server's result as an error.
 */
package app.callback.sales;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import app.net.model.OtpVerifyResponse;
import app.network.ResultListener;

public class OtpDialogCallback implements ResultListener {
    public final OrderConfirmActivity activity;

    public OtpDialogCallback(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public void onResponse(String response) {
        OtpVerifyResponse otpResponse = new Gson().fromJson(response, OtpVerifyResponse.class);
        if (otpResponse.getData().getStatus() == 200) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.bottom_sales_verify_otp, null);
            // The sheet is kept on the activity so ResendOtpListener can dismiss it later; each
            // successful reply creates a new sheet and replaces that reference.
            activity.bottomSheet = new BottomSheetDialog(activity.context);
            activity.bottomSheet.setContentView(dialogView);

            // The translucent status bar flag is added only on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.bottomSheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            ((View) dialogView.getParent()).setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));

            // bindings
            final OtpView otpView = dialogView.findViewById(R.id.otp_view);
            TextView tvContinue = dialogView.findViewById(R.id.tvContinue);

            TextView tvResend = dialogView.findViewById(R.id.tvResend);
            // Resend calls OrderConfirmActivity.sendOtp and dismisses this sheet; the next
            // successful reply builds a new one.
            tvResend.setOnClickListener(new ResendOtpListener(activity));

            // events
            tvContinue.setOnClickListener(new VerifyOtpListener(activity, otpView));

            activity.bottomSheet.show();

        } else {
            OrderConfirmActivity.showError(activity, otpResponse.getData().getResult());
        }
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
