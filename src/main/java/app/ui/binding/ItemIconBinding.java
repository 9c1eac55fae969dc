/*
 * Holds final references to a linear layout root and an icon image view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemIconBinding {

    public final LinearLayout root;
    public final ImageView icon;

    /**
     * Only the first two of the eight views passed in are exposed as fields.
     */
    public ItemIconBinding(LinearLayout root, ImageView icon, RelativeLayout cardContainer, RelativeLayout containerLayout, TextView titleView, TextView subtitleView, TextView ratingView, TextView priceView) {
        this.root = root;
        this.icon = icon;
    }
}
