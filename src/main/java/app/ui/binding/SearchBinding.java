/*
 * Groups a search screen's views into final fields set once, so callers reach the input, its
 * buttons and the result list by name.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a search screen: the search box, its search and clear buttons and the results.
 */
public final class SearchBinding {

    public final LinearLayout root;
    public final EditText searchInput;
    public final TextView searchButton;
    public final TextView clearButton;
    public final RecyclerView recyclerView;

    /**
     * The search and clear buttons are both TextView, so passing them in the wrong order compiles
     * but swaps their actions.
     */
    public SearchBinding(LinearLayout root, EditText searchInput, TextView searchButton, TextView clearButton, RecyclerView recyclerView) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }
}
