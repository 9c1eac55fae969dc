/*
 * Runs the retailer's OTP login. The entered mobile number is sent to request an OTP; a status of
 * 200 opens a bottom sheet for the code, and any other status shows the server's result text in a
 * dialog. The number is kept in mobileNumber and the sheet in otpDialog, public fields that the
 * submit and resend listeners can reach through the activity they are given.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mssoftwareindia.geniuskit.R;
import com.mssoftwareindia.geniuskit.ui.OtpView;

import app.api.ApiUtils;
import app.callback.retailer.LoginDialogListener;
import app.callback.retailer.OtpSubmitListener;
import app.callback.retailer.RetailerLoginClickListener;
import app.net.model.SimpleResponse;
import app.network.ApiCaller;
import app.network.ResultListener;
import app.ui.binding.LoginFormBinding;
import app.ui2.DialogHelper;
import app.util.JsonUtils;

public class RetailerLoginActivity extends AppCompatActivity {
    public final Activity context = this;
    public LoginFormBinding binding;
    public Dialog otpDialog;
    public String mobileNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_login);
        // Only the root, etMobile, icon and tilMobile views are bound; the null slots stay unset
        // for this screen.
        binding = new LoginFormBinding(findViewById(R.id.root), null, findViewById(R.id.etMobile), findViewById(R.id.icon),
                null, findViewById(R.id.tilMobile), null, null, null, null, null, null, null, null);
        findViewById(R.id.tvGetOtp).setOnClickListener(v -> requestOtp());
        findViewById(R.id.tvRegister).setOnClickListener(v -> startActivity(new Intent(context, ShopRegisterActivity.class)));
    }

    public void requestOtp() {
        // The number is stored before the request, so the OTP steps that follow read the same
        // value from mobileNumber.
        mobileNumber = binding.mobileEdit.getText().toString();
        new ApiCaller().callApi(context, true, ApiUtils.getApi().sendShopLoginOtp(mobileNumber), new ResultListener() {
            @Override
            public void onResponse(String response) {
                SimpleResponse res = JsonUtils.fromJson(response, SimpleResponse.class);
                if (res.getData().getStatus() == 200) {
                    showOtpDialog();
                } else {
                    showError(RetailerLoginActivity.this, res.getData().getResult());
                }
            }

            @Override
            public void onUnauthorized(String response) {
            }
        });
    }

    public void showOtpDialog() {
        otpDialog = new BottomSheetDialog(context);
        otpDialog.setContentView(R.layout.bottom_sales_verify_otp);
        OtpView otpView = otpDialog.findViewById(R.id.otp_view);
        // Continue is given the OtpView to read the entered code from, while Resend is given only
        // this activity.
        otpDialog.findViewById(R.id.tvContinue).setOnClickListener(new OtpSubmitListener(this, otpView));
        otpDialog.findViewById(R.id.tvResend).setOnClickListener(new RetailerLoginClickListener(this));
        otpDialog.show();
    }

    public static void showError(RetailerLoginActivity activity, String message) {
        DialogHelper helper = new DialogHelper();
        // The same helper that shows the dialog is handed to LoginDialogListener, so the button
        // handling works with that dialog.
        helper.showDialog(activity.context, "Login", message, "Ok", "", new LoginDialogListener(activity, helper), null);
    }
}
