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

public final class ListHeaderBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recycler;

    /**
     * Only root, icon and recycler become fields; the header, text column and title passed in are
     * not exposed.
     */
    public ListHeaderBinding(LinearLayout root, ImageView icon, RelativeLayout header, RecyclerView recycler, RelativeLayout textCol, TextView title) {
        this.root = root;
        this.icon = icon;
        this.recycler = recycler;
    }
}
