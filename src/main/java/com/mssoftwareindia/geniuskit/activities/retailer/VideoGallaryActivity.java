/*
 * Shows a list of videos: onCreate binds the recycler with a vertical LinearLayoutManager and
 * requests the video list, handing this activity to VideoGalleryCallback. The adapter and videos
 * fields are public and reachable from that callback.
 */
package com.mssoftwareindia.geniuskit.activities.retailer;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mssoftwareindia.geniuskit.R;

import java.util.ArrayList;

import app.api.ApiUtils;
import app.callback.retailer.VideoGalleryCallback;
import app.net.model.VideoResponse;
import app.network.ApiCaller;
import app.sales.adapters.VideoGalleryAdapter;
import app.ui.binding.OfferListBinding;

public class VideoGallaryActivity extends AppCompatActivity {
    public final Activity context = this;
    public OfferListBinding binding;
    public VideoGalleryAdapter adapter;
    public ArrayList<VideoResponse.Video> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallary);
        // Only root, icon and recycler are bound; the other slots are null and must not be used on
        // this screen.
        binding = new OfferListBinding(findViewById(R.id.root), findViewById(R.id.icon), null, findViewById(R.id.recycler), null, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The request takes no user or id, so every user asks for the same list.
        new ApiCaller().callApi(context, true, ApiUtils.getApi().getVideoList(), new VideoGalleryCallback(this));
    }
}
