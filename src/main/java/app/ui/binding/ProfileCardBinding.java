/*
 * Holds final references to a profile card: its root, a circular avatar image, five row layouts,
 * and eight text views for name, phone, email, address, status, date, amount and total. Rows and
 * texts are held separately, so a row layout can be reached apart from the text inside it.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding {

    public final RelativeLayout root;
    public final CircleImageView avatar;
    public final LinearLayout nameRow;
    public final LinearLayout phoneRow;
    public final LinearLayout emailRow;
    public final LinearLayout addressRow;
    public final LinearLayout statusRow;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView totalText;

    /**
     * Twenty-one views are passed in; the body, image card, rate wrap, stockist layout, text wrap
     * and description text are not exposed as fields. Argument order matters because many
     * arguments share a type: tvRateWrap sits between phoneRow and emailRow, and descText sits
     * between addressText and statusText.
     */
    public ProfileCardBinding(RelativeLayout root, RelativeLayout body, CardView mainImageContainer, CircleImageView avatar, LinearLayout nameRow, LinearLayout phoneRow, LinearLayout tvRateWrap, LinearLayout emailRow, LinearLayout addressRow, LinearLayout statusRow, LinearLayout stockistLayout, RelativeLayout textWrap, AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView addressText, TextView descText, AppCompatTextView statusText, AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView totalText) {
        this.root = root;
        this.avatar = avatar;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.addressRow = addressRow;
        this.statusRow = statusRow;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.totalText = totalText;
    }
}
