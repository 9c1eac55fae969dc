/*
 * Holds final references to a registration form: name and mobile edit texts, four text input
 * layouts for name, mobile, email and address, state and city spinners, an icon, the terms text
 * view and the root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.mssoftwareindia.geniuskit.ui.NoChangingBackgroundTextInputLayout;

public final class RegistrationFormBinding {

    public final LinearLayout root;
    public final TextInputEditText nameEdit;
    public final TextInputEditText mobileEdit;
    public final ImageView icon;
    public final NoChangingBackgroundTextInputLayout nameLayout;
    public final NoChangingBackgroundTextInputLayout mobileLayout;
    public final NoChangingBackgroundTextInputLayout emailLayout;
    public final NoChangingBackgroundTextInputLayout addressLayout;
    public final Spinner stateSpinner;
    public final Spinner citySpinner;
    public final TextView termsTextView;

    /**
     * Sixteen views are passed in and eleven are kept. Email and address have layouts but no edit
     * text field here, so their text must be reached through the layout, for example with its
     * getEditText. The buttons row, pickers row, terms row, header row and mobile hint are not
     * exposed.
     */
    public RegistrationFormBinding(LinearLayout root, TextInputEditText nameEdit, TextInputEditText mobileEdit, ImageView icon, NoChangingBackgroundTextInputLayout nameLayout, NoChangingBackgroundTextInputLayout mobileLayout, NoChangingBackgroundTextInputLayout emailLayout, NoChangingBackgroundTextInputLayout addressLayout, LinearLayout buttonsRow, LinearLayout pickersRow, RelativeLayout termsRow, Spinner stateSpinner, Spinner citySpinner, RelativeLayout headerRow, TextView mobileHint, TextView termsTextView) {
        this.root = root;
        this.nameEdit = nameEdit;
        this.mobileEdit = mobileEdit;
        this.icon = icon;
        this.nameLayout = nameLayout;
        this.mobileLayout = mobileLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.termsTextView = termsTextView;
    }
}
