/*
 * Holds final references to an OTP entry form's root, its edit text and text input layout, an
 * icon, and title and message text views, all fixed at construction.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.mssoftwareindia.geniuskit.ui.NoChangingBackgroundTextInputLayout;

public final class OtpFormBinding {

    public final LinearLayout root;
    public final TextInputEditText otpEdit;
    public final ImageView icon;
    public final NoChangingBackgroundTextInputLayout otpLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    /**
     * Twelve views are passed in and six become fields. titleText and messageText are the tenth
     * and eleventh arguments, after descText and its container, so swapping arguments would bind
     * the wrong text view.
     */
    public OtpFormBinding(LinearLayout root, TextInputEditText otpEdit, ImageView icon, NoChangingBackgroundTextInputLayout otpLayout, LinearLayout actionRow, LinearLayout row, LinearLayout headerRow, AppCompatTextView descText, RelativeLayout descContainer, AppCompatTextView titleText, AppCompatTextView messageText, TextView addAddressText) {
        this.root = root;
        this.otpEdit = otpEdit;
        this.icon = icon;
        this.otpLayout = otpLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
