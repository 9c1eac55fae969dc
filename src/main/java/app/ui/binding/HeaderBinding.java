/*
 * Holds final references to a linear layout root, an icon and a title text view, fixed at
 * construction.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    /**
     * The title field takes titleView, the fifth argument, not extraText after it.
     */
    public HeaderBinding(LinearLayout root, ImageView icon, RelativeLayout imageText, RelativeLayout extra, TextView titleView, TextView extraText) {
        this.root = root;
        this.icon = icon;
        this.title = titleView;
    }
}
