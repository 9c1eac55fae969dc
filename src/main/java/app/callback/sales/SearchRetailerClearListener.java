/*
 * Dialog button handler that resets the retailer search: it empties the activity's retailers list,
 * asks the adapter to redraw, and blanks the search input.
 */
package app.callback.sales;

import android.content.DialogInterface;

import com.mssoftwareindia.geniuskit.activities.sales.SearchRetailerActivity;

import app.ui2.DialogHelper;

public class SearchRetailerClearListener implements DialogInterface.OnClickListener {

    final SearchRetailerActivity activity;
    final DialogHelper dialog;

    public SearchRetailerClearListener(SearchRetailerActivity activity, DialogHelper dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retailers.clear();
        // notifyDataSetChanged has to follow the clear so that the recycler redraws with the
        // emptied list.
        activity.adapter.notifyDataSetChanged();
        activity.binding.searchInput.setText("");
    }
}
