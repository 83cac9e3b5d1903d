package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenretra.kirmiziisik.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.fragment.EmergencyFragment;
import app.fragment.InfoFragment;
import app.fragment.InfoListFragment;
import app.fragment.SettingsFragment;
import app.resources3.AppPreferences;
import app.resources3.ViewIds;
import util.KvkkDialog;

/**
 * Every test starts with Turkish, the fake-app mode off and fine location granted.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        prefs.setPreferredLanguage("tr");
        prefs.setSahteEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A later start: consent given, announcement already seen. */
    private MainActivity start() {
        prefs.setKvkkConfirmed(true);
        // Called for its effect only. The first call marks the announcement as seen, so start()
        // shows no announcement, while the tests that skip it do see one.
        prefs.isFirstTimeMain();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idle first, so pending fragment transactions are committed before the container is queried.
     */
    private static Fragment shown(MainActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(ViewIds.container);
    }

    /**
     * Gives null when nothing was started, so callers can assert that no start happened.
     */
    private static String nextStarted(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void routerOpensMainScreenOrFakeScreen() {
        // The router starts one screen and finishes itself, on both paths.
        FirstGenderScanActivity r = Robolectric.buildActivity(FirstGenderScanActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(r));
        assertTrue(r.isFinishing());

        prefs.setSahteEnabled(true);
        r = Robolectric.buildActivity(FirstGenderScanActivity.class).setup().get();
        // Robolectric has no front camera: the fake flashlight
        assertEquals(SahteFenerActivity.class.getName(), nextStarted(r));
        assertTrue(r.isFinishing());
    }

    @Test
    public void opensOnEmergencyTabAndKeepsLatestLocationFix() {
        prefs.setKvkkConfirmed(true);
        prefs.isFirstTimeMain();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        // the activity's own manager: its context carries the app's language
        LocationManager lm = (LocationManager) c.get().getSystemService(LocationManager.class);
        // The provider and a last known fix are set before setup, so the screen has a location as
        // soon as it is created.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(41.0);
        fix.setLongitude(29.0);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        MainActivity a = c.setup().get();
        assertTrue(shown(a) instanceof EmergencyFragment);
        assertEquals(41.0, a.getLastLocation().getLatitude(), 0);

        Location moved = new Location(LocationManager.NETWORK_PROVIDER);
        moved.setLatitude(39.9);
        moved.setLongitude(32.8);
        shadowOf(lm).simulateLocation(moved);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39.9, a.getLastLocation().getLatitude(), 0);
        // The link is built from the latest fix: 39.9 and 32.8 give "?q=39.9,32.8".
        assertEquals("http://maps.google.com/?q=39.9,32.8", a.mapsLink);

        // a closed screen gets no more fixes, also once the update interval has passed
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location later = new Location(LocationManager.NETWORK_PROVIDER);
        later.setLatitude(38.4);
        later.setLongitude(27.1);
        // Timestamped now, after the 6 s idle, so the fix's age cannot be why it is ignored.
        later.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39.9, a.getLastLocation().getLatitude(), 0);
    }

    @Test
    public void bottomTabsShowTheirFragmentsAndFabOpensEmergency() {
        MainActivity a = start();
        a.findViewById(ViewIds.mainTab).performClick();
        assertTrue(shown(a) instanceof InfoFragment);
        a.findViewById(ViewIds.infotab).performClick();
        assertTrue(shown(a) instanceof InfoListFragment);
        a.findViewById(ViewIds.settingsTab).performClick();
        assertTrue(shown(a) instanceof SettingsFragment);
        a.findViewById(ViewIds.emergencyTab).performClick();
        assertTrue(shown(a) instanceof EmergencyFragment);

        // Moving away first makes the FAB's switch back to Emergency a visible change. The FAB
        // must also select the Emergency tab.
        a.findViewById(ViewIds.settingsTab).performClick();
        shown(a);
        a.findViewById(ViewIds.fab).performClick();
        assertTrue(shown(a) instanceof EmergencyFragment);
        assertEquals(ViewIds.emergencyTab, a.bottomNavigationView.getSelectedItemId());
    }

    private DialogFragment consent(MainActivity a) {
        // The consent dialog is registered under the tag "KVKK".
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("KVKK");
    }

    @Test
    public void consentConfirmedOnceStopsShowing() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment kvkk = consent(a);
        assertTrue(kvkk instanceof KvkkDialog);
        assertTrue(kvkk.getDialog().isShowing());

        kvkk.getDialog().findViewById(ViewIds.ll_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isKvkkConfirmed());
        assertNull(consent(a));

        // A new screen reads the stored confirmation and opens no consent dialog.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(consent(a));
    }

    @Test
    public void consentCannotBeCancelled() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = consent(a).getDialog();
        // Neither back nor a tap outside the sheet, on material's touch_outside view, closes the
        // dialog, and consent stays unconfirmed.
        dialog.onBackPressed();
        dialog.findViewById(com.google.android.material.R.id.touch_outside).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.isKvkkConfirmed());
    }

    @Test
    public void announcementCloseIconClosesItAndItShowsOnlyOnce() {
        prefs.setKvkkConfirmed(true);
        // isFirstTimeMain has not run yet, so this start shows the announcement.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(ViewIds.ic_close_announcement).performClick();
        assertFalse(popup.isShowing());

        // The second screen opens no dialog, so the latest dialog is still the closed popup.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void announcementChatbotButtonOpensTheChatbot() {
        prefs.setKvkkConfirmed(true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(ViewIds.btn_chatbot_announcement).performClick();
        assertFalse(popup.isShowing());
        assertNotNull(a.chatbotSheet);
        // The chatbot sheet cannot be dismissed by cancelling.
        assertFalse(a.chatbotSheet.isCancelable());
    }

    @Test
    public void forceUpdateDialogOnlyAboveTheVersionCode() {
        // "1" shows nothing and "2" shows the dialog. Since it shows only above the version code,
        // the test build's version code is 1.
        FirebaseRemoteConfig.setServerValue("force_update_android", "1");
        start();
        assertNull(ShadowDialog.getLatestDialog());

        FirebaseRemoteConfig.setServerValue("force_update_android", "2");
        start();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
        assertEquals("Yeni versiyona güncellemeniz gerekmektedir.",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void fakeAppActivatedRelaunchesMainScreenOnlyOnce() {
        // as the settings' activate button leaves them
        prefs.setSahteEnabled(true);
        prefs.setSwipeEnabled(false);
        // With fake mode on, the first screen relaunches MainActivity. The relaunched one must not
        // relaunch again, or the screens would loop.
        MainActivity a = start();
        Intent relaunch = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());

        MainActivity b = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
        assertNull(nextStarted(b));
        assertFalse(b.isFinishing());
    }

    @Test
    public void confirmedLanguageRestartsMainScreenInThatLanguage() {
        MainActivity a = start();
        a.findViewById(ViewIds.settingsTab).performClick();
        shown(a);
        a.findViewById(ViewIds.rl_arabic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language confirmation dialog is registered under the tag "TAG".
        DialogFragment ask = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("TAG");
        TextView question = ask.getDialog().findViewById(ViewIds.tv_change_lang_text);
        assertEquals("Uygulamanın dili Arapça olarak değiştirilsin mi?", question.getText().toString());

        ask.getDialog().findViewById(ViewIds.ll_change_language).performClick();
        // Confirming stores "ar", finishes this screen and starts a new MainActivity. The new
        // screen then shows Arabic titles in right-to-left layout.
        assertEquals("ar", prefs.getPreferredLanguage());
        assertTrue(a.isFinishing());
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity b = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("الرئيسية", b.bottomNavigationView.getMenu().findItem(ViewIds.mainTab).getTitle().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, b.getWindow().getDecorView().getLayoutDirection());
        b.findViewById(ViewIds.mainTab).performClick();
        shown(b);
        TextView card = b.findViewById(ViewIds.bilgibaslikTextView);
        assertEquals("هل تريد رفع مستوى الوعي حول العنف؟", card.getText().toString());
    }

    @Test
    public void languageAlreadyChosenOpensNoDialog() {
        MainActivity a = start();
        a.findViewById(ViewIds.settingsTab).performClick();
        shown(a);
        // Turkish is already the preferred language from setUp, so choosing it again opens no
        // dialog.
        a.findViewById(ViewIds.rl_turkish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("TAG"));
    }
}
