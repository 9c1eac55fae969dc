/*
 * Loads the video list into the gallery screen. A 200 reply replaces the activity's videos list,
 * and the recycler then always gets a fresh VideoGalleryAdapter over that list, so any other
 * status redisplays the previous contents.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.activities.retailer.VideoGallaryActivity;

import app.net.model.VideoResponse;
import app.network.ResultListener;
import app.sales.adapters.VideoGalleryAdapter;
import app.util.JsonUtils;

public class VideoGalleryCallback implements ResultListener {

    /**
     * Gallery screen owning the videos list, context, binding and adapter field that this callback
     * writes.
     */
    final VideoGallaryActivity activity;

    public VideoGalleryCallback(VideoGallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        final VideoResponse myResponse = JsonUtils.fromJson(response, VideoResponse.class);

        if (myResponse.getData().getStatus() == 200) {
            activity.videos.clear();
            activity.videos.addAll(myResponse.getData().getResponse());
        }

        // The new adapter is kept in the activity's adapter field as well as being set on the
        // recycler.
        activity.adapter = new VideoGalleryAdapter(activity.context, activity.videos);
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onUnauthorized(final String response) {

    }
}
