package app.ui3;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mssoftwareindia.geniuskit.R;

import h.l.b.m_2;
import h.l.b.p_2;
import h.l.b.z;

import i.b.a.b;
import i.b.a.h_2;
import i.b.a.l.w.c.q_2;
import i.b.a.m.l_2;
import i.b.a.r.j_2;
import app.sales.adapters.ImageListAdapter;
import app.net.model.BannerListResponse;

import java.util.LinkedList;
import java.util.Queue;

/**
 * An adapter that reuses views similar to {@link android.widget.ListView}
 */
public abstract class ImagePagerAdapter<VH extends ImagePagerAdapter.ViewHolder> extends h.w.a.a {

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
   * Holders removed from the container wait here and are reused before any new inflation.
   */
  public Queue<VH> recycledViews = new LinkedList<>();

  @Override
  public final void a(ViewGroup container, int position, Object object) {
    @SuppressWarnings("unchecked")
    VH vh = (VH) object;
    container.removeView(vh.view);
    recycledViews.add(vh);
  }

  @Override
  public Object f(ViewGroup container, int position) {
    ViewHolder vh = recycledViews.poll();
    if (vh == null) {
      View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.sliding_images, null);
      // Only works when this is an ImageListAdapter; any other subclass fails with
      // ClassCastException here and below.
      vh = ((ImageListAdapter) this).new ImageViewHolder(itemView);
    }
    container.addView(vh.view);
    ImageListAdapter adapter = (ImageListAdapter) this;
    ImageListAdapter.ImageViewHolder holder = (ImageListAdapter.ImageViewHolder) vh;
    // position must be a valid index into banners.
    BannerListResponse.Banner banner = adapter.banners.get(position);
    View target = holder.rootView;
    Context context = target.getContext();
    // Loading needs a Context, so a missing one throws.
    if (context == null) {
      throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }
    // Find the request manager scoped to the fragment or activity that hosts the view
    l_2 retriever = b.b(context).g;
    h_2 requestManager;
    // When j_2.g() holds, the application context is used and no fragment or activity lookup
    // happens.
    if (j_2.g()) {
      requestManager = retriever.g(target.getContext().getApplicationContext());
    } else {
      h.s.a.j(target.getContext(), "Unable to obtain a request manager for a view without a Context");
      Activity activity = l_2.b(target.getContext());
      if (activity != null) {
        if (activity instanceof p_2) {
          p_2 fragmentActivity = (p_2) activity;
          // The map is cleared before filling so no earlier call's entries match, and again after
          // so it holds no views or fragments between calls.
          retriever.f.clear();
          l_2.d(fragmentActivity.m().L(), retriever.f);
          View contentView = fragmentActivity.findViewById(android.R.id.content);
          m_2 fragment = null;
          // Walks up from target until the content view, a mapped ancestor, or a non-View parent;
          // target ends on that ancestor, so later code uses holder, not target.
          for (; !target.equals(contentView); target = (View) target.getParent()) {
            fragment = retriever.f.getOrDefault(target, null);
            if (fragment != null || !(target.getParent() instanceof View)) {
              break;
            }
          }
          retriever.f.clear();
          if (fragment != null) {
            h.s.a.j(fragment.j(),
                "You cannot start a load on a fragment before it is attached or after it is destroyed");
            if (j_2.g()) {
              requestManager = retriever.g(fragment.j().getApplicationContext());
            } else {
              h.l.b.c0 childFragmentManager = fragment.i();
              Context fragmentContext = fragment.j();
              z host = fragment.t_2;
              boolean visible = false;
              // Counts as visible only with a host, l true, z false, and a view attached to a
              // window and VISIBLE.
              if (host != null && fragment.l && !fragment.z) {
                View fragmentView = fragment.F;
                if (fragmentView != null && fragmentView.getWindowToken() != null
                    && fragment.F.getVisibility() == View.VISIBLE) {
                  visible = true;
                }
              }
              requestManager = retriever.l(fragmentContext, childFragmentManager, fragment, visible);
            }
          } else {
            requestManager = retriever.h(fragmentActivity);
          }
        } else {
          retriever.g.clear();
          retriever.c(activity.getFragmentManager(), retriever.g);
          View contentView = activity.findViewById(android.R.id.content);
          Fragment fragment = null;
          for (; !target.equals(contentView); target = (View) target.getParent()) {
            fragment = retriever.g.getOrDefault(target, null);
            if (fragment != null || !(target.getParent() instanceof View)) {
              break;
            }
          }
          retriever.g.clear();
          if (fragment == null) {
            requestManager = retriever.f(activity);
          } else {
            if (fragment.getActivity() == null) {
              throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            // Framework child fragment managers exist from API 17; below that the application
            // context is used.
            if (!j_2.g() && Build.VERSION.SDK_INT >= 17) {
              FragmentManager childFragmentManager = fragment.getChildFragmentManager();
              requestManager = retriever.e(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
            } else {
              requestManager = retriever.g(fragment.getActivity().getApplicationContext());
            }
          }
        }
      } else {
        requestManager = retriever.g(target.getContext().getApplicationContext());
      }
    }
    i.b.a.p.a request = requestManager.n(banner.imageUrl).t(i.b.a.l.w.c.l_2.a, new q_2());
    request.z = true;
    ((i.b.a.g_2) request).A(holder.imageView);
    return vh;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean g(View view, Object object) {
    // Identity comparison: a page matches only the exact view its holder owns.
    return ((VH) object).view == view;
  }

  @Override
  public int d(Object object) {
    // POSITION_NONE: items are re-instantiated on every data change
    return -2;
  }
}
