package com.zenretra.kirmiziisik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenretra.kirmiziisik.activities.AboutUsActivity;
import com.zenretra.kirmiziisik.activities.FirstGenderScanActivity;
import com.zenretra.kirmiziisik.activities.MainActivity;
import com.zenretra.kirmiziisik.activities.SplashActivity;
import com.zenretra.kirmiziisik.activities.TermsOfUseActivity;
import com.zenretra.kirmiziisik.activities.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.resources3.AppPreferences;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Tests of the start path: splash routing and bookkeeping, language wrapping, edge-to-edge insets,
 * tutorial, and the about and terms pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences prefs() {
        // The file name and keys below must match what the app writes, because the tests read them
        // directly.
        return app.getSharedPreferences("kirmiziisik", Context.MODE_PRIVATE);
    }

    private SplashActivity launchSplash(String networkOperator) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // Set on the shadow before setup, so onCreate already sees the operator.
        shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperator(networkOperator);
        return controller.setup().get();
    }

    private void idle(long millis) {
        // Advances the fake clock and runs everything due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void applicationIsKApplication() {
        // MultiDex, the Firebase stand-in and Facebook's guarded calls ran in onCreate without failing.
        assertTrue(app instanceof KApplication);
    }

    @Test
    public void baseWrapsActivityInStoredLanguage() {
        Activity plain = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // With no stored language, the default strings apply.
        assertEquals("Close", plain.getString(StringResources.close));

        AppPreferences.getInstance(app).setPreferredLanguage("ar");
        Activity arabic = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("إغلاق", arabic.getString(StringResources.close));
    }

    @Test
    public void edgeToEdgeLightBarsAndInsetPadding() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40)).build();

        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        View decor = tutorial.getWindow().getDecorView();
        assertTrue(WindowCompat.getInsetsController(tutorial.getWindow(), decor).isAppearanceLightStatusBars());
        ViewCompat.dispatchApplyWindowInsets(decor, insets);
        assertEquals(20, decor.getPaddingTop());
        assertEquals(40, decor.getPaddingBottom());

        Activity splash = launchSplash("28601");
        View splashDecor = splash.getWindow().getDecorView();
        // The splash keeps dark bars. It takes the left inset but leaves the top unpadded.
        assertFalse(WindowCompat.getInsetsController(splash.getWindow(), splashDecor).isAppearanceLightStatusBars());
        ViewCompat.dispatchApplyWindowInsets(splashDecor, insets);
        assertEquals(0, splashDecor.getPaddingTop());
        assertEquals(10, splashDecor.getPaddingLeft());
    }

    @Test
    public void splashRecordsOperator() {
        launchSplash("28601");
        assertEquals("Turkcell", prefs().getString("operator", null));
        // A three-digit code that is on the list also overwrites the stored value.
        launchSplash("286");
        assertEquals("Şebeke Yok", prefs().getString("operator", null));
        // An unlisted code keeps the stored operator.
        launchSplash("31026");
        assertEquals("Şebeke Yok", prefs().getString("operator", null));
    }

    @Test
    public void splashCountsOpeningsUntilFour() {
        // The pattern must match the one the app stores; M has no leading zero.
        String today = new SimpleDateFormat("dd-M-yyyy").format(new Date());
        for (int opening = 1; opening <= 5; opening++) {
            launchSplash("28601");
            // The count goes 1, 2, 3, 4, then stays at 4. The popup date is recorded from the
            // third opening on.
            assertEquals(Math.min(opening, 4), prefs().getInt("APP_OPENING_COUNT", 0));
            assertEquals(opening >= 3 ? today : null, prefs().getString("OPINION_POPUP_SHOWN_DATE", null));
        }

        prefs().edit().putInt("APP_OPENING_COUNT", 1).commit();
        AppPreferences.getInstance(app).setSurveyCompleted(true);
        launchSplash("28601");
        // Once the survey is completed, openings are no longer counted.
        assertEquals(1, prefs().getInt("APP_OPENING_COUNT", 0));
    }

    @Test
    public void splashStoresDeviceLanguageOnce() {
        String[][] cases = {{"ar", "ar"}, {"en", "en"}, {"de", "tr"}};
        for (String[] c : cases) {
            // Removed before each case so the splash writes it again. An unsupported device
            // language stores "tr".
            prefs().edit().remove("PREFERRED_LANGUAGE").commit();
            RuntimeEnvironment.setQualifiers(c[0]);
            launchSplash("28601");
            assertEquals(c[1], prefs().getString("PREFERRED_LANGUAGE", null));
        }
        // A stored language is kept whatever the device language.
        RuntimeEnvironment.setQualifiers("en");
        launchSplash("28601");
        assertEquals("tr", prefs().getString("PREFERRED_LANGUAGE", null));
    }

    @Test
    public void splashRoutesToTutorialThenToGenderScan() {
        // Taken before the launch, so the wait is measured from when onCreate scheduled the delay.
        long launched = SystemClock.uptimeMillis();
        SplashActivity first = launchSplash("28601");
        // The delay starts in onCreate, so one second after the launch began it has not run yet.
        idle(launched + 999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(first).getNextStartedActivity());
        // One more second passes the delay, and the routing has fired.
        idle(1000);
        assertEquals(TutorialActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A second launch skips the tutorial.
        SplashActivity second = launchSplash("28601");
        idle(1000);
        assertEquals(FirstGenderScanActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void afterAFirstRunTheFakeAppSkipsTheSplashDelay() {
        SplashActivity first = launchSplash("28601");
        idle(1000);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        tutorial.openTutorial(null);
        // Runs posted work without advancing the clock.
        idle(0);
        ((ViewPager) tutorial.findViewById(ViewIds.tutorial_view_pager)).setCurrentItem(5);
        tutorial.findViewById(ViewIds.ll_last_tutorial_go_to_mainpage).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(tutorial).getNextStartedActivity()).setup().get();
        idle(0);
        main.findViewById(ViewIds.settingsTab).performClick();
        idle(0);
        // The toggle is reached through the settings tab after the tutorial, as a user would reach
        // it.
        main.findViewById(ViewIds.fakeAppToggle).performClick();

        SplashActivity next = launchSplash("28601");
        // Read without idling: the next activity is started during setup, with no delay.
        assertEquals(FirstGenderScanActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void tutorialIntroOpensSlider() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewGroup intro = activity.findViewById(ViewIds.cl_tutorial_first);
        // The intro's second child is the control that opens the slider.
        intro.getChildAt(1).performClick();
        assertEquals(View.GONE, intro.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.slider_tutorial).getVisibility());
    }

    @Test
    public void tutorialLastPageGoesToMain() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        activity.openTutorial(null);
        idle(0);
        ViewPager pager = activity.findViewById(ViewIds.tutorial_view_pager);
        TabLayout tabs = activity.findViewById(ViewIds.tutorial_tab_layout);
        View goToMain = activity.findViewById(ViewIds.ll_last_tutorial_go_to_mainpage);
        // Six pages with one tab each, so the last index is 5.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, tabs.getTabCount());

        pager.setCurrentItem(5);
        assertEquals(View.VISIBLE, goToMain.getVisibility());
        pager.setCurrentItem(4);
        // The go-to-main control shows only on the last page.
        assertEquals(View.GONE, goToMain.getVisibility());
        pager.setCurrentItem(5);
        goToMain.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutAndTermsShowPageOfLanguage() {
        // Turkish uses the base asset name; other languages add a suffix to it.
        String[][] cases = {{"tr", ""}, {"en", "_en"}, {"ar", "_ar"}};
        for (String[] c : cases) {
            AppPreferences.getInstance(app).setPreferredLanguage(c[0]);
            WebView about = Robolectric.buildActivity(AboutUsActivity.class).setup().get().findViewById(ViewIds.webView);
            assertEquals("file:///android_asset/hakkinda" + c[1] + ".html", shadowOf(about).getLastLoadedUrl());
            WebView terms = Robolectric.buildActivity(TermsOfUseActivity.class).setup().get()
                    .findViewById(ViewIds.web_view_terms_of_use);
            assertEquals("file:///android_asset/kullanim" + c[1] + ".html", shadowOf(terms).getLastLoadedUrl());
        }
    }

    @Test
    public void aboutAndTermsIconsClose() {
        AppPreferences.getInstance(app).setPreferredLanguage("tr");
        for (Class<? extends Activity> screen : new Class[]{AboutUsActivity.class, TermsOfUseActivity.class}) {
            for (int icon : new int[]{ViewIds.ic_left_arrow_close, ViewIds.ic_close_button}) {
                // Built fresh for each icon because the first click finishes the activity.
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                activity.findViewById(icon).performClick();
                assertTrue(activity.isFinishing());
            }
        }
    }
}
