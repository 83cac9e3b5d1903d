package com.zenretra.kirmiziisik.Widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretra.kirmiziisik.TestState;
import com.zenretra.kirmiziisik.activities.MainActivity;
import com.zenretra.kirmiziisik.model.FollowerUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Every widget tap must start MainActivity, with the extra "fromwidged" naming which button was
 * tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // A launcher replaces a widget's whole view set on each update, so do the same here.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
    }

    @Test
    public void emergencyCallWidgetShowsNamesAndOpensTheTappedSlot() {
        AppPreferences preferences = AppPreferences.getInstance(app);
        // The keys are used exactly as written here. Slot 2 is left empty, so the widget shows the
        // second_contact string in its place.
        preferences.putUser("follewer1", new FollowerUser("Ayşe", "111"));
        preferences.putUser("follower3", new FollowerUser("Can", "333"));
        int id = widgets.createWidget(AcilAramaWidget.class, LayoutIds.acil_arama_widget);

        assertEquals("Ayşe", text(id, ViewIds.bilgidetayBasTextView));
        assertEquals(app.getString(StringResources.second_contact), text(id, ViewIds.textView32));
        assertEquals("Can", text(id, ViewIds.textView3));

        // The third contact's image answers with AcilArama3, whatever name is stored.
        assertEquals("AcilArama3", tap(id, ViewIds.kisiucImageView).getStringExtra("fromwidged"));
        // the view set a tap leaves shows the current names and answers the next tap
        preferences.putUser("follewer1", new FollowerUser("Elif", "444"));
        assertEquals("AcilArama1", tap(id, ViewIds.kisibirImageView).getStringExtra("fromwidged"));
        assertEquals("Elif", text(id, ViewIds.bilgidetayBasTextView));
        assertEquals("AcilArama2", tap(id, ViewIds.kisiikiImageView).getStringExtra("fromwidged"));
    }

    @Test
    public void emergencySmsWidgetOpensTheEmergencySms() {
        int id = widgets.createWidget(acil_sms_widget.class, LayoutIds.acil_sms_widget);

        assertEquals("AcilSms", tap(id, ViewIds.widged_acil_sms_button).getStringExtra("fromwidged"));
        // The repeat checks that the view set left by the first tap still answers a tap.
        assertEquals("AcilSms", tap(id, ViewIds.widged_acil_sms_button).getStringExtra("fromwidged"));
    }

    @Test
    public void fakeIconWidgetShowsIconAndNameAndOpensTheApp() {
        int id = widgets.createWidget(FakeAppIconWidget.class, LayoutIds.fake_app_icon_widget);

        ImageView icon = widgets.getViewFor(id).findViewById(ViewIds.widged_sahte_icon_button);
        assertEquals(DrawableResources.bookicon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Kirmizi Isik", text(id, ViewIds.appwidget_text));

        // The first tap runs before any update broadcast, and the second runs after one.
        tap(id, ViewIds.widged_sahte_icon_button);
        // an update broadcast, as the launcher sends it to this provider alone, keeps the icon answering
        new FakeAppIconWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, FakeAppIconWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        tap(id, ViewIds.widged_sahte_icon_button);
    }

    /**
     * Reads the widget's current view set on each call. Because views are recreated on every
     * update, a view kept from an earlier call would be stale.
     */
    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /** Taps a view of the widget's current view set and returns the activity the tap started. */
    private Intent tap(int widgetId, int viewId) {
        widgets.getViewFor(widgetId).findViewById(viewId).performClick();
        // Idle so any work the click posted runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // A tap that started nothing fails here with a NullPointerException.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
