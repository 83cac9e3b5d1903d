/*
 * Lists videos on the video detail screen, binding each row's title, duration and a thumbnail
 * picked from the video's link. Tapping a row opens VideoDetailActivity again with the whole list
 * and the tapped index, then finishes the current activity, so the context passed to the
 * constructor must be an Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.activities.VideoDetailActivity;
import com.zenretra.kirmiziisik.model.VideoModel;

import java.util.ArrayList;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    LayoutInflater inflater;
    ArrayList videos;
    ArrayList relatedVideos;
    View inflatedView;

    public VideoDetailAdapter(Context context, ArrayList videos, ArrayList relatedVideos)
    {
        inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.relatedVideos = relatedVideos;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoDetailViewHolder viewHolder = (VideoDetailViewHolder) holder;
        bindVideoDetail(viewHolder, position);
    }

    public void bindVideoDetail(final VideoDetailViewHolder holder, int position)
    {
        // Elements of the raw videos list are cast to VideoModel on every access, so each element
        // must be one.
        holder.titleText.setText(((VideoModel)videos.get(position)).getText());
        holder.durationText.setText(((VideoModel)videos.get(position)).getVideoDuration());
        // The thumbnail is chosen by matching the exact embed link against fixed groups of three
        // links each. Any other link shows no image. getLink() must not be null.
        if ( ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/5p-6NNDkG0A") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/ByfPox41V7Q") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/upzdOiNQaWs") )
        {
            // getIdentifier resolves the drawable by name at run time from this app's package; a
            // name not present in the package resolves to 0.
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_1_icon","drawable",context.getPackageName()));
        }
        else if ( ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/UWfsEXXHQjs") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/SLJMBGJJO-U") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/7_inuK3wnxA") )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_2_icon","drawable",context.getPackageName()));
        }
        else if ( ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/GUadJ8K8L5g") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/K7d0iTbXqNI") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/Zx6E_ynntZk") )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_3_icon","drawable",context.getPackageName()));
        }else if ( ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/RRntnIzs-Xo") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/g2lPlyZe1AU") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/u2krFvdP0Uo") )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_4_icon","drawable",context.getPackageName()));
        }else if ( ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/LRlkDuZYGFs") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/_xKKnZ2VD_k") || ((VideoModel)videos.get(position)).getLink().equals("https://www.youtube.com/embed/-R1P0yGvCQA") )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_5_icon","drawable",context.getPackageName()));
        }
        else
        {
            // Clearing the image keeps a recycled holder from showing the previous row's
            // thumbnail.
            holder.thumbnail.setImageDrawable(null);
        }
        // The listener is reinstalled on each bind and reads the position only when tapped, so it
        // follows the row after moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                // ArrayList matches the Serializable overload of putExtra, so the list travels as
                // a Serializable extra and its elements must be serializable for the intent to be
                // delivered.
                intent.putExtra("data", videos);
                intent.putExtra("index", holder.getAdapterPosition());
                // Starting the new screen and then finishing this one replaces the current detail
                // screen, so Back does not return to it; the cast that follows needs an Activity
                // context.
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }

    @NonNull
    @Override
    public VideoDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = inflater.inflate(LayoutIds.item_video_detail_page, parent, false);
        VideoDetailViewHolder holder = new VideoDetailViewHolder(inflatedView);
        return holder;
    }

    public class VideoDetailViewHolder extends RecyclerView.ViewHolder
    {
        TextView titleText,durationText;
        ImageView thumbnail;
        public VideoDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ViewIds.iv_video_detail_item);
            titleText = itemView.findViewById(ViewIds.tv_video_detail_item);
            durationText = itemView.findViewById(ViewIds.tv_video_item_duration);

        }
    }
}
