/*
 * Pager adapter that recycles page views. destroyItem detaches a page's holder and queues it.
 * instantiateItem reuses a queued holder or inflates sliding_images, adds its view to the
 * container, and loads the banner image for that position with Glide. instantiateItem casts this
 * to ImageListAdapter, so a subclass must be that class.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mssoftwareindia.geniuskit.R;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import app.sales.adapters.ImageListAdapter;
import app.net.model.BannerListResponse;

import java.util.LinkedList;
import java.util.Queue;

/**
 * An adapter that reuses views similar to {@link android.widget.ListView}
 */
public abstract class ImagePagerAdapter<VH extends ImagePagerAdapter.ViewHolder> extends PagerAdapter {

  /**
   * The ViewHolder pattern.
   */
  public abstract static class ViewHolder {

    public final View view;

    public ViewHolder(View view) {
      this.view = view;
    }

  }

  /**
   * FIFO queue of detached holders; it grows by one for each destroyed page and shrinks each time
   * a page is reused.
   */
  public Queue<VH> recycledViews = new LinkedList<>();

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    @SuppressWarnings("unchecked")
    VH vh = (VH) object;
    container.removeView(vh.view);
    recycledViews.add(vh);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ViewHolder vh = recycledViews.poll();
    if (vh == null) {
      View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.sliding_images, null);
      vh = ((ImageListAdapter) this).new ImageViewHolder(itemView);
    }
    // The view must be attached before returning, because isViewFromObject pairs the container's
    // child with the returned holder.
    container.addView(vh.view);
    ImageListAdapter adapter = (ImageListAdapter) this;
    ImageListAdapter.ImageViewHolder holder = (ImageListAdapter.ImageViewHolder) vh;
    BannerListResponse.BannerItem banner = adapter.items.get(position);
    View target = holder.rootView;
    // Glide scopes the load to the activity that hosts the view
    Glide.with(target).load(banner.image).centerCrop().into(holder.image);
    return vh;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean isViewFromObject(View view, Object object) {
    // The key returned by instantiateItem is the holder itself, so a page matches only its own
    // holder's view.
    return ((VH) object).view == view;
  }

  @Override
  public int getItemPosition(Object object) {
    // Items are re-instantiated on every data change
    return POSITION_NONE;
  }
}
