/*
 * Plays one video from a list passed in the intent and shows the whole list below the player.
 * onCreate reads the list and the selected index, sets the header and initializes a
 * YouTubePlayerView with explicit iframe options. When the player is ready, it logs a video_play
 * event and loads the id taken from the item's link. Fullscreen is handled by hand: the player's
 * fullscreen listener moves its view into a separate container in landscape and stores the exit
 * callback. onBackPressed uses that callback while isFullscreen is true.
 */
package com.zenretra.kirmiziisik.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.Base;
import com.zenretra.kirmiziisik.model.VideoModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.ui.VideoDetailAdapter;

import util.FullscreenHelper;
import util.VideoLog;

public class VideoDetailActivity extends Base {

    FrameLayout fullScreenContainer;
    YouTubePlayerView youTubePlayerView;
    TextView headerText;
    RecyclerView itemList;
    /**
     * True between enterFullscreen and exitFullscreen; onBackPressed reads it to decide whether
     * back leaves fullscreen or leaves the screen.
     */
    Boolean isFullscreen = false;
    /**
     * Supplied by the player when it enters fullscreen. Invoking it asks the player to leave
     * fullscreen.
     */
    private Function0<Unit> fullscreenExitCallback;

    FirebaseAnalytics analytics;

    public void logEvent(String event, Bundle params) {
        analytics.logEvent(event, params);
    }

    public void onBackVideoDetail(View view) {
        onBackPressed();
    }

    /**
     * It manages back button press.
     */
    @Override
    public void onBackPressed() {
        if (isFullscreen)
            fullscreenExitCallback.invoke();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_video_detail);

        analytics = FirebaseAnalytics.getInstance(this);

        // The extra must be a serializable ArrayList of VideoModel. Because index defaults to 0
        // when it is absent, it has to fall within the list's bounds.
        ArrayList<VideoModel> data = (ArrayList<VideoModel>) getIntent().getSerializableExtra("data");
        int index = getIntent().getIntExtra("index", 0);
        headerText = findViewById(ViewIds.tv_video_detail_header);
        headerText.setText(data != null ? data.get(index).getText() : null);
        itemList = findViewById(ViewIds.rv_video_detail_item);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        // The same list is passed as both adapter arguments.
        itemList.setAdapter(new VideoDetailAdapter(this, data, data));

        // gets the views from the layout
        fullScreenContainer = findViewById(ViewIds.full_screen_view_container);
        youTubePlayerView = findViewById(ViewIds.youtube_player);

        // controls(1) shows the player's controls, and fullscreen(1) enables its fullscreen
        // button.
        IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .build();

        // Automatic initialization is turned off so that the player is initialized below with
        // these options instead.
        youTubePlayerView.setEnableAutomaticInitialization(false);

        youTubePlayerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onExitFullscreen() {
                exitFullscreen();
            }

            @Override
            public void onEnterFullscreen(View view, Function0<Unit> fullscreenExitCallback) {
                enterFullscreen(view);
                // The callback is stored right after entering fullscreen, so it is already in
                // place when a later back press reaches onBackPressed.
                VideoDetailActivity.this.fullscreenExitCallback = fullscreenExitCallback;
            }
        });

        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                String videoId = data.get(index).getLink();
                Bundle params = new Bundle();
                params.putString("videoHeader", data.get(index).getText());
                logEvent("video_play", params);
                // The video id is the last path segment of the link.
                youTubePlayer.loadVideo(videoId.substring(videoId.lastIndexOf("/") + 1).trim(), 0F);
            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
                super.onError(youTubePlayer, error);
                // Errors are only logged by name, and the player is left as it is.
                VideoLog.debug("Video player error:", error.name());
            }
        }, playerOptions);

        // Registering the view as a lifecycle observer lets the player follow this activity's
        // lifecycle.
        getLifecycle().addObserver(youTubePlayerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        youTubePlayerView.release();
    }

    /**
     * Enters into fullscreen mode and shows the given fullscreenView.
     */
    private void enterFullscreen(View fullscreenView) {
        // The flag is set before any view changes, so a back press from this point exits
        // fullscreen instead of closing the screen.
        isFullscreen = true;
        FullscreenHelper.enter(this);
        showFullscreenView(fullscreenView);
    }

    /**
     * Called when the player leaves fullscreen mode.
     */
    private void exitFullscreen() {

        isFullscreen = false;

        FullscreenHelper.exit(this);

        restorePortraitLayout();
    }

    /**
     * Shows the player's fullscreen view in landscape.
     */
    private void showFullscreenView(View fullscreenView) {
        youTubePlayerView.setVisibility(View.GONE);
        fullScreenContainer.setVisibility(View.VISIBLE);
        fullScreenContainer.addView(fullscreenView);
        // Forces landscape while the fullscreen view is shown; restorePortraitLayout switches back
        // to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void restorePortraitLayout() {
        youTubePlayerView.setVisibility(View.VISIBLE);
        fullScreenContainer.setVisibility(View.GONE);
        // Emptying the container lets the next enterFullscreen add the player's fullscreen view
        // again.
        fullScreenContainer.removeAllViews();
        // Change the orientation mode to portrait layout
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

}
