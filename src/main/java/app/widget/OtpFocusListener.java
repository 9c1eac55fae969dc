/*
 * Marks the field whose focus changed as the OtpView's current field and moves its cursor after
 * the existing text.
 */
package app.widget;

import android.view.View;
import android.widget.EditText;

import com.mssoftwareindia.geniuskit.ui.OtpView;

public class OtpFocusListener implements View.OnFocusChangeListener {
    public final OtpView otpView;

    public OtpFocusListener(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is ignored, so a field that loses focus also becomes current for that call.
        otpView.currentEditText = (EditText) v;
        otpView.currentEditText.setSelection(otpView.currentEditText.getText().length());
    }
}
