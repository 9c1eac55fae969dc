/*
 * Submit handler for the OTP dialog on the retailer login screen. A non-empty OTP closes the
 * dialog. If the device is online, it then calls the shop login API with the activity's mobile
 * number, the OTP and the saved device token. RetailerLoginResponseListener handles the reply.
 */
package app.callback.retailer;

import android.view.View;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerLoginActivity;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import app.api.ApiUtils;
import app.network.ApiCaller;
import app.ui2.NetworkChecker;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class OtpSubmitListener implements View.OnClickListener {

    private final RetailerLoginActivity activity;
    private final OtpView otpView;

    public OtpSubmitListener(RetailerLoginActivity activity, OtpView otpView) {
        this.activity = activity;
        this.otpView = otpView;
    }

    @Override
    public void onClick(View view) {
        String otp = otpView.getOTP().trim();
        // Because the text is trimmed first, an OTP of only spaces counts as empty, and the dialog
        // stays open for another try.
        if (otp.isEmpty()) {
            ApiUtils.showMessage(activity.context, "Please enter otp");
        } else {
            // The dialog closes before the network check, so with no connection the message
            // appears after the dialog is gone.
            activity.otpDialog.dismiss();
            if (NetworkChecker.getInstance(activity.context).isConnected()) {
                Call<ResponseBody> call = ApiUtils.getApi().loginShop(activity.mobileNumber, otp, MyApp.deviceToken);
                new ApiCaller().callApi(activity.context, true, call, new RetailerLoginResponseListener(activity));
            } else {
                ApiUtils.showMessage(activity.context, "No internet");
            }
        }
    }
}
