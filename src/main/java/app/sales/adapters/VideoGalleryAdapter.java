/*
 * Lists videos in view_video rows, each showing the video's name and its URL text. The tap on the
 * whole row is handed to an OpenUrlClickListener built from this adapter and that row's Video.
 */
package app.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mssoftwareindia.geniuskit.R;

import app.net.model.VideoResponse;

import java.util.ArrayList;

/**
 * The videos of the gallery; a tap opens the video's address.
 */
public class VideoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<VideoResponse.Video> videos;

    public VideoGalleryAdapter(Context context, ArrayList<VideoResponse.Video> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.view_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        VideoResponse.Video video = videos.get(position);

        holder.name.setText(video.videoName);
        holder.url.setText(video.videoUrl);
        // Every bind sets a new listener, which replaces the one left from the row's earlier item,
        // so a recycled row never opens the previous video.
        holder.itemView.setOnClickListener(new OpenUrlClickListener(this, video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView name, url;

        public VideoViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvVideoName);
            url = itemView.findViewById(R.id.tvVideoUrl);
        }
    }
}
