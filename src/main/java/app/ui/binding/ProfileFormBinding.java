/*
 * Groups the profile form's views into final fields set once, so screens reach the inputs, pickers
 * and save button by name.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Holds the profile form: address, pincode, the state and city pickers and the save button.
 */
public final class ProfileFormBinding {

    public final LinearLayout root;
    public final EditText addressInput;
    public final EditText pincodeInput;
    public final Spinner stateSpinner;
    public final Spinner citySpinner;
    public final TextView saveButton;

    /**
     * Address and pincode are both EditText, and state and city are both Spinner, so swapping
     * either pair compiles but connects the wrong views.
     */
    public ProfileFormBinding(LinearLayout root, EditText addressInput, EditText pincodeInput, Spinner stateSpinner, Spinner citySpinner, TextView saveButton) {
        this.root = root;
        this.addressInput = addressInput;
        this.pincodeInput = pincodeInput;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.saveButton = saveButton;
    }
}
