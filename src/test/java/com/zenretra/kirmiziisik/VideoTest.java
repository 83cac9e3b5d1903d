package com.zenretra.kirmiziisik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.zenretra.kirmiziisik.activities.VideoActivity;
import com.zenretra.kirmiziisik.activities.VideoDetailActivity;
import com.zenretra.kirmiziisik.model.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.ViewIds;

/**
 * The video rows come from the Firestore seed restored in setUp: three Turkish, two English and
 * one Arabic video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        TestState.reset();
    }

    /**
     * The language must be stored before the activity is built, because the list is filtered when
     * the screen starts. Idling then runs the work queued during setup, so the adapter is filled
     * before the caller reads it.
     */
    private VideoActivity videoList(String language) {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setPreferredLanguage(language);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so an off-screen
     * position fails here with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the Turkish list's row and returns the intent it started. */
    private Intent tapVideo(int position) {
        // Always the Turkish list, which has three rows, so valid positions are 0 to 2.
        VideoActivity activity = videoList("tr");
        row(activity.findViewById(ViewIds.rv_video), position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Follows a fixed path: the first child of youtube_player, then its first child, which must be
     * the WebView. Any change to that nesting breaks the cast.
     */
    private static WebView webView(VideoDetailActivity activity) {
        ViewGroup player = activity.findViewById(ViewIds.youtube_player);
        return (WebView) ((ViewGroup) player.getChildAt(0)).getChildAt(0);
    }

    /** Plays what the network and the YouTube page would do: network up, IFrame API ready, player ready. */
    private static WebView playerReady(VideoDetailActivity activity) {
        // The page events are replayed in order: network up, then IFrame API ready, then player
        // ready. The looper is idled after each one, so its handlers run before the next event is
        // sent.
        for (ConnectivityManager.NetworkCallback callback
                : shadowOf(activity.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            // Any network id works here; none of the asserts reads it.
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(activity);
        // The bridge is looked up by the name it was registered under as a JavaScript interface.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        shadowOf(Looper.getMainLooper()).idle();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    @Test
    public void listShowsTitleDurationAndThumbnailForEachLanguage() {
        // Each row holds a language followed by its titles in list order, so expected.length - 1
        // is the row count (tr 3, en 2, ar 1). durations and icons are indexed by position, so
        // position i has the same duration and thumbnail in every language.
        String[][] cases = {
                {"tr", "Şiddeti tanımak", "Uygulama nasıl kullanılır?", "Acil durumda ne yapmalı?"},
                {"en", "Recognising violence", "How to use the app"},
                {"ar", "التعرف على العنف"}};
        String[] durations = {"2:40", "1:55", "3:10"};
        int[] icons = {DrawableResources.video_1_icon, DrawableResources.video_2_icon, DrawableResources.video_3_icon};
        for (String[] expected : cases) {
            RecyclerView list = videoList(expected[0]).findViewById(ViewIds.rv_video);
            assertEquals(expected[0], expected.length - 1, list.getAdapter().getItemCount());
            for (int i = 0; i < expected.length - 1; i++) {
                View row = row(list, i);
                assertEquals(expected[i + 1], ((TextView) row.findViewById(ViewIds.video_header)).getText().toString());
                assertEquals(durations[i], ((TextView) row.findViewById(ViewIds.video_item_duration)).getText().toString());
                ImageView thumbnail = row.findViewById(ViewIds.ic_video_item);
                assertEquals(icons[i], shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void languageWithoutVideosShowsEmptyList() {
        // The only Arabic document loses its fields, so no video matches "ar".
        FirebaseFirestore.getInstance().collection("videoLink").document("video6").set(new HashMap<String, Object>());
        RecyclerView list = videoList("ar").findViewById(ViewIds.rv_video);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensVideoScreenWithWholeListAndIndex() {
        Intent intent = tapVideo(1);
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The whole Turkish list of three travels as a serializable ArrayList, and index 1 marks
        // the tapped row.
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("data")).size());
        assertEquals(1, intent.getIntExtra("index", -1));
    }

    @Test
    public void videoScreenShowsTitleAndLoadsVideoWhenPlayerIsReady() {
        // The intent from tapVideo(1) carries the list and index 1, so the header shows the second
        // Turkish title.
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, tapVideo(1)).setup().get();
        assertEquals("Uygulama nasıl kullanılır?",
                ((TextView) activity.findViewById(ViewIds.tv_video_detail_header)).getText().toString());

        WebView web = playerReady(activity);
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.contains("video_play"));
        // Only the prefix is checked: the seeded id for index 1 as the first argument of
        // loadVideo. The message argument prints the actual URL when the check fails.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:loadVideo('UWfsEXXHQjs'"));
    }

    @Test
    public void relatedListOpensAnotherVideo() {
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, tapVideo(0)).setup().get();
        // Idle so the related list is filled before row 2 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        row(activity.findViewById(ViewIds.rv_video_detail_item), 2).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("index", -1));
        assertEquals("Acil durumda ne yapmalı?",
                ((ArrayList<VideoModel>) next.getSerializableExtra("data")).get(2).getText());
        // Opening another video finishes this screen rather than keeping it underneath.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesFullscreenFirstThenScreen() {
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, tapVideo(0)).setup().get();
        WebChromeClient chrome = shadowOf(playerReady(activity)).getWebChromeClient();
        // The player's fullscreen button: the WebView shows its custom view and hides it when told to.
        chrome.onShowCustomView(new View(activity), chrome::onHideCustomView);
        View container = activity.findViewById(ViewIds.full_screen_view_container);
        assertEquals(View.VISIBLE, container.getVisibility());

        // The first back only leaves fullscreen: the container hides, the player shows again and
        // the screen stays. The second back finishes the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.youtube_player).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerIsReleasedWhenScreenCloses() {
        ActivityController<VideoDetailActivity> controller =
                Robolectric.buildActivity(VideoDetailActivity.class, tapVideo(0)).setup();
        // The WebView is taken while the screen is live, so the check after destroy inspects the
        // same instance.
        WebView web = webView(controller.get());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
