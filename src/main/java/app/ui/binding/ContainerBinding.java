/*
 * Holds final references to a constraint layout root, a title text view and a linear layout
 * container, all fixed at construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {

    public final ConstraintLayout root;
    public final TextView title;
    public final LinearLayout container;

    public ContainerBinding(ConstraintLayout root, TextView titleView, LinearLayout containerLayout) {
        this.root = root;
        this.title = titleView;
        this.container = containerLayout;
    }
}
