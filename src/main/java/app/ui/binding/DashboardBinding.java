/*
 * Groups a dashboard's views into final fields set once, so screens reach them by name instead of
 * repeating findViewById calls.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a dashboard's four figures and its menu button.
 */
public final class DashboardBinding {

    public final LinearLayout root;
    public final ImageView menu;
    public final TextView totalOrderText;
    public final TextView totalAmountText;
    public final TextView todayOrderText;
    public final TextView todayAmountText;

    /**
     * The four figures are all TextView, so swapped arguments still compile. The order is total
     * orders, total amount, today's orders, today's amount.
     */
    public DashboardBinding(LinearLayout root, ImageView menu, TextView totalOrderText, TextView totalAmountText, TextView todayOrderText, TextView todayAmountText) {
        this.root = root;
        this.menu = menu;
        this.totalOrderText = totalOrderText;
        this.totalAmountText = totalAmountText;
        this.todayOrderText = todayOrderText;
        this.todayAmountText = todayAmountText;
    }
}
