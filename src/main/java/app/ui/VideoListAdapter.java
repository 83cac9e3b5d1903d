/*
 * Lists videos as cards with title, duration and a thumbnail chosen by row position. Tapping a
 * card opens VideoDetailActivity with the whole video list and the tapped index, without finishing
 * the current screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.activities.VideoDetailActivity;
import com.zenretra.kirmiziisik.model.VideoModel;

import java.util.ArrayList;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList videos;
    View inflatedView;

    public VideoListAdapter(Context context, ArrayList videos)
    {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        bindVideo(viewHolder, position);
    }

    public void bindVideo(final VideoViewHolder holder, int position)
    {
        // Elements of the raw list are cast to VideoModel, so each element must be one.
        holder.headerText.setText(((VideoModel) videos.get(position)).getText());
        holder.durationText.setText(((VideoModel) videos.get(position)).getVideoDuration());

        // Thumbnails are picked by adapter position, so only the first five rows get one. Rows
        // after that show none, also in a recycled holder.
        if ( holder.getAdapterPosition() == 0 )
        {
            // The icon follows the holder's adapter position, not the video itself, e.g. the third
            // row (position 2) gets video_3_icon whatever that video is; getIdentifier finds the
            // drawable by name at run time.
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_1_icon","drawable",context.getPackageName()));
        }
        else if ( holder.getAdapterPosition() == 1 )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_2_icon","drawable",context.getPackageName()));
        }
        else if ( holder.getAdapterPosition() == 2 )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_3_icon","drawable",context.getPackageName()));
        }else if ( holder.getAdapterPosition() == 3 )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_4_icon","drawable",context.getPackageName()));
        }else if ( holder.getAdapterPosition() == 4 )
        {
            holder.thumbnail.setImageResource(context.getResources().getIdentifier("video_5_icon","drawable",context.getPackageName()));
        }
        else
        {
            holder.thumbnail.setImageDrawable(null);
        }

        // Only the card view takes the click; the listener is replaced on each bind and reads the
        // adapter position when tapped.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(context, VideoDetailActivity.class);
                // The full list goes as a Serializable extra together with the index, so the
                // detail screen receives all videos and knows which entry to open.
                intent.putExtra("data", videos);
                intent.putExtra("index", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflatedView holds only the most recently inflated row; each holder keeps its own view.
        inflatedView = inflater.inflate(LayoutIds.item_video, parent, false);
        VideoViewHolder holder = new VideoViewHolder(inflatedView);
        return holder;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView headerText, durationText;
        CardView cardView;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(ViewIds.cv_video_item);
            thumbnail = itemView.findViewById(ViewIds.ic_video_item);
            headerText = itemView.findViewById(ViewIds.video_header);
            durationText = itemView.findViewById(ViewIds.video_item_duration);
        }
    }
}
