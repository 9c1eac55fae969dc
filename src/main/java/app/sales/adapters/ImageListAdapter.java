/*
 * Pager adapter over banner items whose page count is the size of the list it is given;
 * ImageViewHolder keeps each page's root view and its ImageView.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mssoftwareindia.geniuskit.R;

import app.net.model.BannerListResponse;
import app.ui3.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends ImagePagerAdapter<ImageListAdapter.ImageViewHolder> {
    public List<BannerListResponse.BannerItem> items = new ArrayList<>();

    public ImageListAdapter(Context context, List<BannerListResponse.BannerItem> items) {
        // The given list replaces the empty initial one, so it is shared with the caller rather
        // than copied; the context parameter is not kept.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public class ImageViewHolder extends ImagePagerAdapter.ViewHolder {
        public ImageView image;
        public View rootView;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            this.rootView = view;
        }
    }
}
