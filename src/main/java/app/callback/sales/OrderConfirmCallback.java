/*
 * Routes the reply of the order-confirm check. On status 200, the first entry's otpStatus decides
 * between sending an OTP first and confirming the order straight away. Any other status shows the
 * server's result as an error.
 */
package app.callback.sales;

import com.google.gson.Gson;
import com.mssoftwareindia.geniuskit.activities.sales.OrderConfirmActivity;

import app.net.model.OtpResponse;
import app.network.ResultListener;

public class OrderConfirmCallback implements ResultListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmCallback(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public void onResponse(String response) {
        OtpResponse otpResponse = new Gson().fromJson(response, OtpResponse.class);
        if (otpResponse.getData().getStatus() == 200) {
            // Only the exact string "1" leads to sendOtp; any other value, such as "0", confirms
            // the order directly.
            if (otpResponse.getData().getResponse().get(0).otpStatus.equals("1")) {
                OrderConfirmActivity.sendOtp(activity);
            } else {
                OrderConfirmActivity.confirmOrder(activity);
            }
        } else {
            OrderConfirmActivity.showError(activity, otpResponse.getData().getResult());
        }
    }

    @Override
    public void onUnauthorized(String response) {

    }
}
