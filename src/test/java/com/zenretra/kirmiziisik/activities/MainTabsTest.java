package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretra.kirmiziisik.TestState;
import com.zenretra.kirmiziisik.model.BilgilerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.ViewIds;

/**
 * Opens MainActivity on one bottom tab per test and checks what its cards, rows and settings
 * controls show or start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private AppPreferences prefs;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        Application app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        // Turkish is stored so the titles and labels asserted below are the Turkish strings.
        prefs.setPreferredLanguage("tr");
        // The fake-app toggle is expected to start in its off image, and every toggle step below
        // relies on that.
        prefs.setSahteEnabled(false);
        prefs.setKvkkConfirmed(true);
        prefs.isFirstTimeMain();
        // Granted before any activity is built, so MainActivity finds location already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Builds a fresh MainActivity and stores it in a, which clickAndGetStarted reads. Pass 0 as
     * list to skip the lookup and get null back.
     */
    private ViewGroup openTab(int tab, int list) {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(tab).performClick();
        // Lets work posted by the tab click run before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return list == 0 ? null : a.findViewById(list);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(ViewIds.bilgibaslikTextView)).getText().toString();
    }

    /**
     * Only valid after openTab. It reads the next started activity of a and consumes it, so each
     * call sees only its own click. It throws if the click started nothing.
     */
    private String clickAndGetStarted(View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the resource id the drawable was inflated from, so it can be compared with
     * DrawableResources ids.
     */
    private static int imageOf(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeCardsOpenSurveyOrVideos() {
        ViewGroup cards = openTab(ViewIds.mainTab, ViewIds.mainpage_cards);
        // Two cards: the awareness survey first, then the videos entry.
        assertEquals(2, cards.getChildCount());
        View awareness = cards.getChildAt(0);
        assertEquals("Şiddet hakkında farkındalık kazanmak ister misin?", title(awareness));
        assertEquals("Teste başla", ((TextView) awareness.findViewById(ViewIds.bilgi_item_subtext)).getText().toString());
        assertEquals(DrawableResources.contentimg06, imageOf(awareness, ViewIds.bilgiImageView));

        assertEquals(SurveyActivity.class.getName(), clickAndGetStarted(awareness));
        assertEquals(VideoActivity.class.getName(), clickAndGetStarted(cards.getChildAt(1)));
    }

    @Test
    public void infoRowOpensItsDetail() {
        ViewGroup rows = openTab(ViewIds.infotab, ViewIds.bilgiLayout);
        assertEquals(5, rows.getChildCount());
        View second = rows.getChildAt(1);
        assertEquals("Şiddete maruz kalırsam nereye başvurmalıyım?", title(second));

        second.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Şiddete maruz kalırsam nereye başvurmalıyım?",
                ((BilgilerModel) detail.getSerializableExtra("bilgi")).getBaslik());

        // The detail screen is built from the same intent the row started, so it reads the "bilgi"
        // extra that the row put there.
        InfoDetailActivity d = Robolectric.buildActivity(InfoDetailActivity.class, detail).setup().get();
        assertEquals("Şiddete maruz kalırsam nereye başvurmalıyım?", ((TextView) d.findViewById(ViewIds.tv_header)).getText().toString());
        assertTrue(((TextView) d.findViewById(ViewIds.tv_info_text)).getText().toString().startsWith("Kolluk birimlerine"));
        // The decor view is passed because imageOf needs a View, not an activity.
        assertEquals(DrawableResources.contentimg02, imageOf(d.getWindow().getDecorView(), ViewIds.iv_info));
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        openTab(ViewIds.settingsTab, 0);
        assertEquals(ChangeIconActivity.class.getName(), clickAndGetStarted(a.findViewById(ViewIds.rl_change_icon)));
        assertEquals(AboutUsActivity.class.getName(), clickAndGetStarted(a.findViewById(ViewIds.rl_info)));
        assertEquals(ShareYourOpinionActivity.class.getName(), clickAndGetStarted(a.findViewById(ViewIds.ll_share_your_opinion)));
        assertEquals(TermsOfUseActivity.class.getName(), clickAndGetStarted(a.findViewById(ViewIds.rl_terms_of_use)));
    }

    @Test
    public void languageTickFollowsStoredLanguage() {
        // Stored before openTab builds the activity, so the tick reflects the stored value at
        // creation.
        prefs.setPreferredLanguage("en");
        openTab(ViewIds.settingsTab, 0);
        View root = a.getWindow().getDecorView();
        assertEquals(DrawableResources.ic_radio_button_active, imageOf(root, ViewIds.ic_english_tick));
        assertEquals(DrawableResources.ic_radio_button_inactive, imageOf(root, ViewIds.ic_turkish_tick));
        assertEquals(DrawableResources.ic_radio_button_inactive, imageOf(root, ViewIds.ic_arabic_tick));
    }

    @Test
    public void fakeAppToggleAndItsDialogs() {
        openTab(ViewIds.settingsTab, 0);
        View root = a.getWindow().getDecorView();
        View toggle = a.findViewById(ViewIds.fakeAppToggle);
        assertEquals(DrawableResources.controls_toggle_off, imageOf(root, ViewIds.fakeAppToggle));

        // Going from off to on switches the setting at once, with no confirmation, and then shows
        // a dialog.
        toggle.performClick();
        assertTrue(prefs.isSahteEnabled());
        assertEquals(DrawableResources.controls_toggle_on, imageOf(root, ViewIds.fakeAppToggle));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(second.findViewById(ViewIds.ll_back_to_homepage)));
        second.findViewById(ViewIds.iv_close).performClick();
        assertFalse(second.isShowing());

        // Going from on to off takes a single click, and no new dialog is checked.
        toggle.performClick();
        assertFalse(prefs.isSahteEnabled());
        assertEquals(DrawableResources.controls_toggle_off, imageOf(root, ViewIds.fakeAppToggle));

        // The info link is the other way to switch on. Confirming closes its dialog, turns the
        // setting on, leaves swipe off and updates the toggle image.
        a.findViewById(ViewIds.tv_fake_app_info).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.ll_activate_feature).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(prefs.isSahteEnabled());
        assertFalse(prefs.isSwipeEnabled());
        assertEquals(DrawableResources.controls_toggle_on, imageOf(root, ViewIds.fakeAppToggle));
    }
}
