package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenretra.kirmiziisik.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import app.resources3.AppPreferences;
import app.resources3.DrawableResources;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Covers SahteFenerActivity and SahteAynaActivity: hand-over to Main, the guide, camera permission
 * and features, the torch, the mirror preview and the swipe-up exit.
 */
@RunWith(RobolectricTestRunner.class)
public class SahteScreensTest {

    private Application app;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        prefs.setPreferredLanguage("tr");
    }

    /**
     * Every call sets both features, so a later call fully replaces an earlier one.
     */
    private void features(boolean camera, boolean flash) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
    }

    /**
     * Registers cameras under ids 0 (back) and 1 (front), each id equal to its facing value. The
     * camera feature is then on and flash is off.
     */
    private void addFrontCamera() {
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        features(true, false);
    }

    /**
     * A DOWN and an UP at the same x. The upward distance is fromY - toY, so swipe(a, 400, 150)
     * moves 250 px.
     */
    private static void swipe(Activity activity, float fromY, float toY) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /**
     * Main must be started and the sender must also be finishing.
     */
    private static void assertStartedMain(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the standard message view of the latest dialog, which is where an AlertDialog shows
     * its message.
     */
    private static String latestDialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void settingOffHandsOverToMain() {
        // With the setting off, create() alone is enough to start Main. The mirror adds no preview
        // even though a front camera exists.
        prefs.setSahteEnabled(false);
        addFrontCamera();

        assertStartedMain(Robolectric.buildActivity(SahteFenerActivity.class).create().get());

        SahteAynaActivity ayna = Robolectric.buildActivity(SahteAynaActivity.class).create().get();
        assertStartedMain(ayna);
        assertEquals(0, ((ViewGroup) ayna.findViewById(ViewIds.camPreview)).getChildCount());
    }

    @Test
    public void guideShowsUntilTapped() {
        // On first open the guide is shown and the hint is hidden until the guide is tapped.
        SahteFenerActivity fener = Robolectric.buildActivity(SahteFenerActivity.class).setup().get();
        assertEquals(View.VISIBLE, fener.klavuzsahte.getVisibility());
        assertEquals(View.GONE, fener.sahtemaleHintLayout.getVisibility());
        fener.klavuzsahte.performClick();
        assertEquals(View.GONE, fener.klavuzsahte.getVisibility());


        // The mirror still shows its guide after the flashlight's guide was tapped, even though
        // the stored flag already reads false. A second mirror then opens without it.
        SahteAynaActivity ayna = Robolectric.buildActivity(SahteAynaActivity.class).setup().get();
        assertEquals(View.VISIBLE, ayna.klavuzsahte.getVisibility());
        assertFalse(prefs.isFirstKlav());
        ayna.klavuzsahte.performClick();
        assertEquals(View.GONE, ayna.klavuzsahte.getVisibility());
        ayna = Robolectric.buildActivity(SahteAynaActivity.class).setup().get();
        assertEquals(View.GONE, ayna.klavuzsahte.getVisibility());
    }

    @Test
    public void toggleAsksForCameraThenSwitchesTorch() {
        // Camera and flash are both present, but the CAMERA permission is not granted yet.
        features(true, true);
        SahteFenerActivity fener = Robolectric.buildActivity(SahteFenerActivity.class).setup().get();
        ToggleButton toggle = fener.findViewById(ViewIds.fenerButton);
        String[] camera = {Manifest.permission.CAMERA};

        toggle.performClick();
        assertEquals(camera[0], shadowOf(fener).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(fener).getNextStartedActivityForResult(); // the permission request itself
        // A denial leaves no camera open and shows an alert. Its positive button opens this app's
        // details page in system settings.
        fener.onRequestPermissionsResult(9321, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(fener.camera);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(fener.getString(StringResources.camera_permission_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the button click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(fener).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // The grant is recorded before the callback, so any check the activity makes after the
        // callback also passes.
        shadowOf(app).grantPermissions(camera);
        fener.onRequestPermissionsResult(9321, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result turns the torch on at once, with no second toggle click.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, fener.camera.getParameters().getFlashMode());
        assertEquals(DrawableResources.oval_active, background(fener.iv_flashlight_state));

        // The next click turns the torch off and keeps the same camera object.
        toggle.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, fener.camera.getParameters().getFlashMode());
        assertEquals(DrawableResources.oval_inactive, background(fener.iv_flashlight_state));
    }

    @Test
    public void missingCameraOrFlashShowsAlert() {
        // The permission is granted, so only the feature flags decide the outcome.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        features(false, false);
        SahteFenerActivity fener = Robolectric.buildActivity(SahteFenerActivity.class).setup().get();
        ToggleButton toggle = fener.findViewById(ViewIds.fenerButton);
        toggle.performClick();
        assertEquals(fener.getString(StringResources.uygun_degil), latestDialogMessage());
        assertNull(fener.camera);

        // There is a camera but no flash. The toggle is set back to unchecked after the alert.
        features(true, false);
        toggle.performClick();
        assertEquals(fener.getString(StringResources.no_flash), latestDialogMessage());
        assertFalse(toggle.isChecked());

        // The camera feature is on but no camera info is registered. The mirror still reports
        // uygun_degil and adds no preview.
        SahteAynaActivity ayna = Robolectric.buildActivity(SahteAynaActivity.class).setup().get();
        assertEquals(ayna.getString(StringResources.uygun_degil), latestDialogMessage());
        assertEquals(0, ((ViewGroup) ayna.findViewById(ViewIds.camPreview)).getChildCount());
    }

    @Test
    public void mirrorShowsFrontCameraAndStops() {
        addFrontCamera();
        ActivityController<SahteAynaActivity> controller = Robolectric.buildActivity(SahteAynaActivity.class).setup();
        ViewGroup preview = controller.get().findViewById(ViewIds.camPreview);
        // Id 1 is the front camera registered by addFrontCamera.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(preview.getChildAt(0) instanceof SahteAynaActivity.MirrorView);

        controller.pause().stop();
        // FragmentActivity.onStop stops the fragment manager; a missed super.onStop leaves it running
        assertTrue(controller.get().getSupportFragmentManager().isStateSaved());
    }

    @Test
    public void swipeUpOfMoreThan200PxOpensMain() {
        // The guide flag is cleared first, so the mirror opens without its guide.
        prefs.setFirstKlav(false);
        addFrontCamera();
        SahteAynaActivity ayna = Robolectric.buildActivity(SahteAynaActivity.class).setup().get();
        // A 150 px swipe is under the 200 px limit: swipe stays off, nothing is started and the
        // screen stays open.
        swipe(ayna, 400, 250);
        assertFalse(prefs.isSwipeEnabled());
        assertNull(shadowOf(ayna).getNextStartedActivity());
        assertFalse(ayna.isFinishing());

        // A 250 px swipe passes the limit. It turns swipe on and hands over to Main.
        swipe(ayna, 400, 150);
        assertTrue(prefs.isSwipeEnabled());
        assertStartedMain(ayna);

        // Swipe is reset so the flashlight has to set it again by itself.
        prefs.setSwipeEnabled(false);
        SahteFenerActivity fener = Robolectric.buildActivity(SahteFenerActivity.class).setup().get();
        swipe(fener, 400, 150);
        assertTrue(prefs.isSwipeEnabled());
        assertStartedMain(fener);
    }
}
