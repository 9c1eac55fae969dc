/*
 * Fills the welcome screen's banner slider from the server reply. On status 200, bannerList is
 * replaced with the response items; otherwise it keeps its old contents. In both cases a new
 * ImageListAdapter over that list is set on the slider, which is then styled and started.
 */
package app.ui;

import android.graphics.Color;

import com.mssoftwareindia.geniuskit.activities.WelcomeActivity;
import com.smarteist.autoimageslider.SliderView;

import app.net.model.BannerListResponse;
import app.network.ResultListener;
import app.sales.adapters.ImageListAdapter;
import app.util.JsonUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

public class WelcomeListener implements ResultListener {

    private final WelcomeActivity activity;

    public WelcomeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BannerListResponse res = JsonUtils.fromJson(response, BannerListResponse.class);
        if(res.getData().getStatus() == 200)
        {
            activity.bannerList.clear();
            activity.bannerList.addAll(res.getData().getResponse());
        }
        activity.adapter = new ImageListAdapter(activity.context, activity.bannerList);
        activity.binding.slider.setSliderAdapter(activity.adapter);
        // The slider uses a worm indicator, a simple page transform and back-and-forth cycling.
        // Its selected dot is red and the other dots are gray.
        activity.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        activity.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        activity.binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        activity.binding.slider.setIndicatorSelectedColor(Color.RED);
        activity.binding.slider.setIndicatorUnselectedColor(Color.GRAY);
        // Each banner stays on screen for four seconds before auto cycling moves to the next.
        activity.binding.slider.setScrollTimeInSec(4);
        // Restart the slider's auto cycle
        // Removing any pending post before posting again keeps at most one queued run of the
        // slider.
        activity.binding.slider.startAutoCycle();
    }

    @Override
    public void onUnauthorized(String message) {

    }
}
