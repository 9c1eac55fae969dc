/*
 * Wraps a SpinnerAdapter and adds a hint row at position 0. Positions 1..n map to the wrapped
 * adapter at position - 1, so the count is one higher. Observers, stable ids and emptiness are
 * delegated to the wrapped adapter. The closed spinner can show the hint row, but in the dropdown
 * it is an empty View and isEnabled keeps it from being picked.
 */
package app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.mssoftwareindia.geniuskit.R;

public class HintSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    public SpinnerAdapter adapter;
    public Context context;
    public LayoutInflater inflater;
    public String hint = "";

    public HintSpinnerAdapter(SpinnerAdapter adapter, int hintLayout, Context context, String hint) {
        this.adapter = adapter;
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.hint = hint;
    }
    public int getCount() {
        int count = adapter.getCount();
        // Both branches give count + 1: an empty wrapped adapter yields 1 (the hint row alone),
        // and three items yield 4.
        return count == 0 ? 1 : count + 1;
    }

    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        if (position == 0) {
            return new View(context);
        }
        // convertView is not passed on, because with a single view type it could be the blank hint
        // View, which the wrapped adapter cannot reuse.
        return adapter.getDropDownView(position - 1, null, parent);
    }

    public Object getItem(final int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    public long getItemId(final int position) {
        // Position 3 maps to wrapped id 2, and the hint row gets id 0 - 1 = -1.
        return position >= 1 ? adapter.getItemId(position - 1) : position - 1;
    }

    public int getItemViewType(final int position) {
        return 0;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View view;
        if (position == 0) {
            view = inflater.inflate(R.layout.spinner_username_text, parent, false);
            // A null or empty hint leaves the layout's own text in place.
            if (hint != null && !TextUtils.isEmpty(hint)) {
                TextView textView = view.findViewById(R.id.textViewSpinnerItem);
                textView.setText(hint);

            }
        } else {
            // As in the dropdown, convertView is dropped, so a recycled hint view never reaches
            // the wrapped adapter.
            view = adapter.getView(position - 1, null, parent);
        }
        return view;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    public boolean isEmpty() {
        // This reports the wrapped adapter's emptiness, so it can be true while getCount still
        // returns 1.
        return adapter.isEmpty();
    }

    public void registerDataSetObserver(final DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    public void unregisterDataSetObserver(final DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    public boolean areAllItemsEnabled() {
        // This returns false because position 0 is disabled, so the list checks isEnabled for each
        // row.
        return false;
    }

    public boolean isEnabled(final int position) {
        return position != 0;
    }
}
