/*
 * Click listener for a video gallery entry: it opens the video's videoUrl with an ACTION_VIEW
 * intent from the adapter's context.
 */
package app.sales.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.net.model.VideoResponse;

public class OpenUrlClickListener implements View.OnClickListener {
    public final VideoGalleryAdapter adapter;
    public final VideoResponse.Video link;

    public OpenUrlClickListener(VideoGalleryAdapter videoGalleryAdapter, VideoResponse.Video link) {
        this.adapter = videoGalleryAdapter;
        this.link = link;
    }

    @Override
    public void onClick(View view) {

        // Uri.parse accepts any string; if no app handles the resulting URI, startActivity throws
        // ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.videoUrl));
        adapter.context.startActivity(browserIntent);

    }
}
