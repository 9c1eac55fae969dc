/*
 * Holds final references to a product list screen's root, icon, RecyclerView, title, and the
 * subtitle and footer text views, set once in the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductListBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final RecyclerView recycler;
    public final TextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView footer;

    /**
     * Ten views are passed in and six are kept. title is the seventh argument and label, the
     * eighth, is not exposed, so these two text views must not be swapped.
     */
    public ProductListBinding(LinearLayout root, ImageView icon, LinearLayout iconContainer, RelativeLayout headerCard, RecyclerView recycler, RelativeLayout textBlock, TextView title, TextView label, AppCompatTextView subtitle, AppCompatTextView footer) {
        this.root = root;
        this.icon = icon;
        this.recycler = recycler;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
