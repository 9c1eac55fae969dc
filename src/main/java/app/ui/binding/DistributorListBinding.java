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

public final class DistributorListBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recycler;

    /**
     * Only root, icon and recycler are exposed as fields, so callers needing the other views must
     * hold them separately.
     */
    public DistributorListBinding(LinearLayout root, ImageView icon, RelativeLayout iconContainer, RecyclerView recycler, RelativeLayout shopContainer, TextView shopTitle) {
        this.root = root;
        this.icon = icon;
        this.recycler = recycler;
    }
}
