/*
 * Holds final references to a form's name and mobile edit texts, their text input layouts, an icon
 * and header and main text views. The constructor takes fourteen views and exposes eight of them;
 * the request-OTP row, create-account button, not-registered container and text, header section
 * and OTP mode button are not kept as fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.mssoftwareindia.geniuskit.ui.NoChangingBackgroundTextInputLayout;

public final class LoginFormBinding {

    public final LinearLayout root;
    public final TextInputEditText nameEdit;
    public final TextInputEditText mobileEdit;
    public final ImageView icon;
    public final NoChangingBackgroundTextInputLayout nameLayout;
    public final NoChangingBackgroundTextInputLayout mobileLayout;
    public final AppCompatTextView headerText;
    public final AppCompatTextView mainText;

    /**
     * Each edit text pairs with its layout: nameEdit with nameLayout and mobileEdit with
     * mobileLayout. Keep the argument order aligned when changing either pair.
     */
    public LoginFormBinding(LinearLayout root, TextInputEditText nameEdit, TextInputEditText mobileEdit, ImageView icon, NoChangingBackgroundTextInputLayout nameLayout, NoChangingBackgroundTextInputLayout mobileLayout, LinearLayout requestOtpRowContainer, LinearLayout createAccountBtn, LinearLayout notRegisteredContainer, AppCompatTextView notRegisteredText, RelativeLayout headerSection, AppCompatTextView headerText, AppCompatTextView mainText, TextView otpModeValueButton) {
        this.root = root;
        this.nameEdit = nameEdit;
        this.mobileEdit = mobileEdit;
        this.icon = icon;
        this.nameLayout = nameLayout;
        this.mobileLayout = mobileLayout;
        this.headerText = headerText;
        this.mainText = mainText;
    }
}
