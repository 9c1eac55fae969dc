/*
 * Moves focus through the OtpView's fields as text changes. A filled field that is not the last
 * one passes focus to the right, a filled last field hides the keyboard, and an empty field with
 * its cursor at the start passes focus to the left. It checks otpView.currentEditText, which
 * OtpFocusListener keeps up to date, rather than the edited Editable.
 */
package app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mssoftwareindia.geniuskit.ui.OtpView;

public class OtpTextWatcher implements TextWatcher {

    public final OtpView otpView;

    public OtpTextWatcher(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (otpView.currentEditText.getText().length() >= 1 && otpView.currentEditText != otpView.lastEditText) {
                // focusSearch returns null when no view lies in that direction; the resulting
                // exception is caught and printed below.
                otpView.currentEditText.focusSearch(View.FOCUS_RIGHT).requestFocus();
            }

            else {
                if (otpView.currentEditText.getText().length() >= 1) {
                    InputMethodManager imm = (InputMethodManager) otpView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // Any token of the OtpView's window identifies the window whose keyboard
                        // should close.
                        imm.hideSoftInputFromWindow(otpView.getWindowToken(), 0);
                    }
                } else if (otpView.currentEditText.getText().toString().length() <= 0  && otpView.currentEditText.getSelectionStart() <= 0) {
                    // This runs after a deletion empties a field, so focus steps back one field.
                    otpView.currentEditText.focusSearch(View.FOCUS_LEFT).requestFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
