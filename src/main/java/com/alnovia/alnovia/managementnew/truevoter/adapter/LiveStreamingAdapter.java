/*
 * Binds Live_Video_Streaming items to item_live_streaming rows showing title, description, and
 * release date and time. A tap reads the current adapter position and opens the video's URL with
 * an ACTION_VIEW intent when one is present. It then reports the tap to the
 * AdapterView.OnItemClickListener, passing null as the parent and the position as both position
 * and id.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Live_Video_Streaming;

import java.util.ArrayList;

/**
 * Video list of ActivityLiveVideoStreaming: title, description and release date/time of each
 * stored video. A tap opens the video's link in the phone's player (YouTube) and is reported to
 * the screen's listener.
 */
public class LiveStreamingAdapter extends RecyclerView.Adapter<LiveStreamingAdapter.VideoHolder> {

    private final Context context;
    private final ArrayList<Live_Video_Streaming> videos;
    private final AdapterView.OnItemClickListener listener;

    public LiveStreamingAdapter(Context context, ArrayList<Live_Video_Streaming> videos, AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_streaming, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        Live_Video_Streaming video = videos.get(position);
        holder.title.setText(video.getVideoTitle());
        holder.description.setText(video.getDescription());
        // Date and time are joined with one space, and a null part prints as null.
        holder.date.setText(video.getRealease_Date() + " " + video.getRealease_Time());
        holder.itemView.setOnClickListener(v -> {
            // The position is read again when the click happens, so moves made after binding are
            // respected.
            int pos = holder.getAdapterPosition();
            String url = videos.get(pos).getVideo_Url();
            // A null or empty link skips the launch, but the listener below still runs.
            if (url != null && !url.isEmpty()) {
                // FLAG_ACTIVITY_NEW_TASK lets the launch work even when the context is not an
                // Activity. If no app can view the URI, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            // There is no AdapterView here, so parent is null and the listener must not use it.
            listener.onItemClick(null, v, pos, pos);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title, description, date;

        VideoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_video_title);
            description = itemView.findViewById(R.id.txt_video_description);
            date = itemView.findViewById(R.id.txt_video_date);
        }
    }
}
