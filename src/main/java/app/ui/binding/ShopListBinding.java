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

public final class ShopListBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recycler;

    /**
     * Only root, icon and recycler become fields; the icon container, search container and
     * subtitle passed in are not exposed.
     */
    public ShopListBinding(LinearLayout root, ImageView icon, RelativeLayout iconContainer, RecyclerView recycler, RelativeLayout searchContainer, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.recycler = recycler;
    }
}
