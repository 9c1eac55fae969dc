/*
 * Holds final references to a linear layout root, an icon and a RecyclerView, set once in the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OfferListBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recycler;

    /**
     * Only root, icon and recycler become fields; the image text, title container and title passed
     * in are not exposed.
     */
    public OfferListBinding(LinearLayout root, ImageView icon, RelativeLayout imageText, RecyclerView recycler, RelativeLayout titleContainer, TextView title) {
        this.root = root;
        this.icon = icon;
        this.recycler = recycler;
    }
}
