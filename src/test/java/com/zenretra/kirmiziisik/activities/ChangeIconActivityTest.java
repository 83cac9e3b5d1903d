package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.zenretra.kirmiziisik.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import aliases.TwoIconAlias;
import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.ViewIds;

/**
 * The icon alias in use is observed through PackageManager's launcher query, not through the
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeIconActivityTest {

    /**
     * All six tiles, so the test can check that only the picked one gets the green-edged
     * background.
     */
    private static final int[] TILES = {ViewIds.app_icon_1, ViewIds.app_icon_2, ViewIds.app_icon_3,
            ViewIds.app_icon_4, ViewIds.app_icon_5, ViewIds.app_icon_6};

    private AppPreferences prefs;
    private PackageManager pm;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // the activity's field initialiser reads the singleton before its context is attached
        prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        pm = RuntimeEnvironment.getApplication().getPackageManager();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * This package's launcher entries. Exactly one is expected at a time: SplashActivity or one of
     * the aliases.
     */
    private List<ResolveInfo> launcherEntries() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return pm.queryIntentActivities(launcher, 0);
    }

    @Test
    public void startsFromDefaultLogoAndPickingIconHighlightsItAndEnablesApply() {
        // On a fresh start, the splash screen stores DEFAULT as the logo.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("DEFAULT", prefs.getAppLogo());

        ChangeIconActivity activity = Robolectric.buildActivity(ChangeIconActivity.class).setup().get();
        View apply = activity.findViewById(ViewIds.btn_apply_changes);
        // Apply stays disabled until a tile is picked.
        assertFalse(apply.isEnabled());
        activity.findViewById(ViewIds.app_icon_3).performClick();

        for (int tile : TILES) {
            assertEquals(tile == ViewIds.app_icon_3 ? DrawableResources.white_background_green_edges
                    : DrawableResources.white_background_grey_edges, background(activity.findViewById(tile)));
        }
        assertTrue(apply.isEnabled());
        assertEquals(DrawableResources.rounded_red_button_set_contacts, background(apply));
    }

    @Test
    public void applyShowsSuccessThenSwitchesLauncherAlias() {
        // Set directly, because this test does not run SplashActivity.
        prefs.setAppLogo("DEFAULT");
        List<ResolveInfo> before = launcherEntries();
        assertEquals(1, before.size());
        assertEquals(SplashActivity.class.getName(), before.get(0).activityInfo.name);

        ChangeIconActivity activity = Robolectric.buildActivity(ChangeIconActivity.class).setup().get();
        activity.findViewById(ViewIds.app_icon_2).performClick();
        activity.findViewById(ViewIds.btn_apply_changes).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.ll_change_icon_success).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.ll_change_logo_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.btn_apply_changes).getVisibility());
        // The success layout appears at once, but the logo is still DEFAULT after 5 s and changes
        // by 6 s. Moving the switch delay outside that window breaks these asserts.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("DEFAULT", prefs.getAppLogo());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("TWO", prefs.getAppLogo());
        List<ResolveInfo> after = launcherEntries();
        assertEquals(1, after.size());
        // The alias replaces SplashActivity rather than being added to it, and brings app_logo_2
        // as the icon.
        assertEquals(TwoIconAlias.class.getName(), after.get(0).activityInfo.name);
        assertEquals(DrawableResources.app_logo_2, after.get(0).getIconResource());
    }
}
