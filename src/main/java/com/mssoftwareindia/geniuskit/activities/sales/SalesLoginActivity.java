/*
 * Signs a salesperson in. The login button reads the reg code and password, trims both and sends
 * them to loginSales together with the device token kept in MyApp. LoginCallback handles the
 * answer; AppTest.loginSales relies on that callback keeping the profile.
 */
package com.mssoftwareindia.geniuskit.activities.sales;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.R;

import app.api.ApiUtils;
import app.callback.sales.LoginCallback;
import app.network.ApiCaller;
import app.ui.binding.LoginFormBinding;

public class SalesLoginActivity extends AppCompatActivity {
    public final Activity context = this;
    public LoginFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_login);
        // The binding's nameEdit and mobileEdit slots receive the reg code and password boxes, so
        // login reads them under those names; the null slots are views this form does not have.
        binding = new LoginFormBinding(findViewById(R.id.root), findViewById(R.id.etRegcode), findViewById(R.id.etPassword),
                findViewById(R.id.icon), findViewById(R.id.tilRegcode), findViewById(R.id.tilPassword), findViewById(R.id.llLogin),
                null, null, null, null, null, null, null);
        findViewById(R.id.llLogin).setOnClickListener(v -> login());
    }

    public void login() {
        String regcode = binding.nameEdit.getText().toString().trim();
        // Per the argument order above, mobileEdit is the password box.
        String password = binding.mobileEdit.getText().toString().trim();
        // Both values are trimmed first, so " SP001 " is sent as "SP001".
        new ApiCaller().callApi(context, true, ApiUtils.getApi().loginSales(regcode, password, MyApp.deviceToken), new LoginCallback(this));
    }
}
