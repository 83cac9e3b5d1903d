package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenretra.kirmiziisik.TestState;
import com.zenretra.kirmiziisik.activities.EmergencyContactsActivity;
import com.zenretra.kirmiziisik.activities.MainActivity;
import com.zenretra.kirmiziisik.activities.ShareYourOpinionActivity;
import com.zenretra.kirmiziisik.model.FollowerUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.resources3.AppPreferences;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Drives MainActivity's emergency tab with location and call permissions granted, unless a test
 * denies them.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyFragmentTest {
    private Application app;
    private AppPreferences preferences;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        preferences = AppPreferences.getInstance(app);
        preferences.setKvkkConfirmed(true);
        preferences.isFirstTimeMain();
        // fake-app mode off, so MainActivity does not relaunch itself on a phone without a front camera
        preferences.setSahteEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    /** Opens the main screen; its first tab is the emergency tab. */
    private ActivityController<MainActivity> start(String fromWidget) {
        // The key is spelled as it stands. null means no widget control is pressed at start.
        Intent intent = new Intent(app, MainActivity.class).putExtra("fromwidged", fromWidget);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return controller;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void answerYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The next activity started, skipping the system's permission prompts. */
    private Intent nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Loops because several permission prompts can be queued ahead of the real start.
        while (next != null && next.getAction() != null && next.getAction().endsWith("REQUEST_PERMISSIONS")) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void eachLineAsksThenCalls() {
        start(null);
        // Each row pairs a button with the text its confirm dialog must show; numbers[i] is the
        // number that must be called.
        int[][] lines = {
                {ViewIds.iv_alo_183, StringResources.alo_183_are_you_sure},
                {ViewIds.polisButton, StringResources.alo_155_are_you_sure},
                {ViewIds.jandarButton, StringResources.alo_156_are_you_sure},
                {ViewIds.iv_alo_aile_ici, StringResources.alo_aile_ici_siddet_are_you_sure}};
        String[] numbers = {"183", "155", "156", "02126569696"};
        for (int i = 0; i < lines.length; i++) {
            click(lines[i][0]);
            assertEquals(app.getString(lines[i][1]), dialogMessage());
            answerYes();
            // ACTION_CALL rather than DIAL, because setUp granted CALL_PHONE.
            Intent call = nextStarted();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + numbers[i], call.getDataString());
        }
        // the 155 event carries only its own button, not the 183 press before it
        String logged155 = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("logEvent alo_155_pressed")).findFirst().get();
        // ButtonId2 belongs to the 155 button; ButtonId1 would come from the earlier 183 press.
        assertTrue(logged155.contains("ButtonId2"));
        assertFalse(logged155.contains("ButtonId1"));
    }

    @Test
    public void callWithoutSimToastsAndWithoutPermissionAsksThenRetries() {
        // With the permission denied, the call must request CALL_PHONE instead of starting.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        start(null);
        click(ViewIds.polisButton);
        answerYes();
        assertNull(nextStarted());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result is delivered by hand; granting it must place the pending 155 call without
        // another tap.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:155", nextStarted().getDataString());

        // Even with the permission held, a missing SIM gives a toast and no call.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        click(ViewIds.iv_alo_183);
        answerYes();
        assertNull(nextStarted());
        assertEquals(app.getString(StringResources.no_telephone_service_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emergencySmsGoesToSavedNumbersWithSavedTextAndCurrentLocation() {
        // Only slots 1 and 3 are filled; the empty slot 2 is left out of the recipients.
        preferences.putUser("follewer1", new FollowerUser("Ayşe", "111"));
        preferences.putUser("follower3", new FollowerUser("Can", "333"));
        preferences.setSms("Yardım et");
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        start(null);

        // the fix arrives after the tab was built
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(41.0);
        fix.setLongitude(29.0);
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        click(ViewIds.acilSmsButton);

        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // Decoded first because the URI data is encoded. The numbers are joined with "; ", giving
        // "111; 333".
        assertEquals("sms:111; 333", Uri.decode(sms.getDataString()));
        // The saved text, a space, then a map link with the fix as latitude,longitude: 41.0,29.0.
        assertEquals("Yardım et https://maps.google.com/?q=41.0,29.0", sms.getStringExtra("sms_body"));
    }

    @Test
    public void emergencySmsWithoutContactsToastsAndWithoutLocationAsksForOne() {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // GPS is off and no network provider is enabled yet, so there is no location source.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start(null);
        click(ViewIds.acilSmsButton);
        assertNull(nextStarted());
        assertEquals(app.getString(StringResources.save_sms_persons), ShadowToast.getTextOfLatestToast());

        preferences.putUser("follower2", new FollowerUser("Elif", "222"));
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // No listener exists before the press, so the one found afterwards was registered by the
        // button.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        click(ViewIds.acilSmsButton);
        assertNull(nextStarted());
        // With a contact but no fix, the press registers the activity for location updates instead
        // of sending.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().contains(activity));
    }

    @Test
    public void emptySlotOpensContactsAndFilledSlotShowsNameAndCalls() {
        ActivityController<MainActivity> main = start(null);
        click(ViewIds.rl_person2);
        assertEquals(EmergencyContactsActivity.class.getName(), nextStarted().getComponent().getClassName());

        preferences.putUser("follower2", new FollowerUser("Elif", "222"));
        // Pausing and resuming makes the tab read the saved contacts again.
        main.pause().resume();
        idle();

        assertEquals("Elif", ((TextView) activity.findViewById(ViewIds.tv_person_2)).getText().toString());
        click(ViewIds.rl_person2);
        assertEquals("tel:222", nextStarted().getDataString());

        // deleted in the contacts screen: back on the tab the slot is empty again
        EmergencyContactsActivity contacts = Robolectric.buildActivity(EmergencyContactsActivity.class).setup().get();
        // Deleting in the contacts screen removes the stored contact directly; no save is needed.
        contacts.findViewById(ViewIds.rl_delete_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_delete_contact_button).performClick();
        main.pause().resume();
        idle();

        assertEquals(app.getString(StringResources.second_contact),
                ((TextView) activity.findViewById(ViewIds.tv_person_2)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.add_icon_2).getVisibility());
        assertNull(activity.findViewById(ViewIds.rl_person2).getBackground());
        click(ViewIds.rl_person2);
        assertEquals(EmergencyContactsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void widgetExtraPressesItsControlOnce() {
        preferences.putUser("follower3", new FollowerUser("Can", "333"));
        // "AcilArama3" presses the third slot, which calls that contact's saved number.
        ActivityController<MainActivity> main = start("AcilArama3");
        assertEquals("tel:333", nextStarted().getDataString());

        main.pause().resume();
        idle();
        // Resuming again must not repeat the widget press.
        assertNull(nextStarted());
    }

    @Test
    public void opinionPopupOnThirdOpeningUntilShared() {
        // An opening count of 3 makes the opinion popup appear at start.
        preferences.setAppOpeningCount(3);
        start(null);
        assertEquals(app.getString(StringResources.share_opinion_popup_desc), dialogMessage());
        answerYes();
        assertEquals(ShareYourOpinionActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Cleared so the next check sees only dialogs from the second start.
        ShadowDialog.reset();
        // With the popup flag cleared, only the completed survey can keep the popup away.
        preferences.setSurveyPopupShown(false);
        preferences.setSurveyCompleted(true);
        start(null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
