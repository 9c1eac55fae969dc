/*
 * On a long press, reads the first item of the primary clipboard clip as text and passes it to
 * OtpView.setOTP. When there is no primary clip, setOTP receives null.
 */
package app.widget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.mssoftwareindia.geniuskit.ui.OtpView;

public class OtpPasteListener implements View.OnLongClickListener {
    public final OtpView otpView;

    public OtpPasteListener(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public boolean onLongClick(View v) {
        String text = null;
        ClipboardManager clipboard = (ClipboardManager) otpView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        CharSequence pasteData = "";
        if (clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                // Gets the text data from the item.
                pasteData = clip.getItemAt(0).getText().toString();
            // coerceToText turns any item, including URI or intent items, into text, and this
            // value replaces whatever the line above set.
            pasteData = clip.getItemAt(0).coerceToText(otpView.getContext());

            text = pasteData.toString();
        }


        otpView.setOTP(text);
        // Returning false leaves the long press unconsumed, so the view's default long-press
        // handling still runs.
        return false;
    }
}
