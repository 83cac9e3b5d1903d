package com.zenretra.kirmiziisik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.zenretra.kirmiziisik.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import app.resources3.ViewIds;

/**
 * Steps through the shake-calibration screen: the start panel, live and peak readings, finishing,
 * testing against the peak, saving, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class SallaUyarAyarActivityTest {

    private ActivityController<SallaUyarAyarActivity> controller;
    private SallaUyarAyarActivity activity;
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // The accelerometer is added after setup. That works because the listener is only
        // registered when baslaButton is clicked.
        controller = Robolectric.buildActivity(SallaUyarAyarActivity.class).setup();
        activity = controller.get();
        sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
    }

    // a reading the screen shows as g: squared acceleration over squared standard gravity
    private void shake(float g) {
        // 96.17039 is 9.80665 squared, so z squared over it gives back g. For example, shake(4)
        // sends z ≈ 19.61, twice standard gravity.
        float z = (float) Math.sqrt(g * 96.17039F);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, z}).build());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * One full run: open the measuring panel, start, send a single reading, finish.
     */
    private void measure(float g) {
        click(ViewIds.startButton);
        click(ViewIds.baslaButton);
        shake(g);
        click(ViewIds.bitirButton);
    }

    @Test
    public void startPanelOpensMeasuringView() {
        assertEquals(View.VISIBLE, visibility(ViewIds.baslaLayout));
        assertEquals(View.GONE, visibility(ViewIds.sallaLayout));
        assertNotNull(activity.findViewById(ViewIds.sallaImageView).getAnimation());

        click(ViewIds.startButton);

        assertEquals(View.VISIBLE, visibility(ViewIds.sallaLayout));
        assertEquals(View.GONE, visibility(ViewIds.baslaLayout));
    }

    @Test
    public void startShowsLiveAndPeakValues() {
        click(ViewIds.startButton);
        click(ViewIds.baslaButton);
        assertTrue(sensors.hasListener(activity, accelerometer));

        // anlikTextView follows each reading, while SuanTextView keeps the highest one seen so
        // far.
        shake(4);
        assertEquals("4", text(ViewIds.anlikTextView));
        assertEquals("4", text(ViewIds.SuanTextView));

        shake(2);
        assertEquals("2", text(ViewIds.anlikTextView));
        assertEquals("4", text(ViewIds.SuanTextView));

        // while the screen is away the sensor is let go, and the measurement takes it again on return
        controller.pause();
        assertFalse(sensors.hasListener(activity));
        controller.resume();
        assertTrue(sensors.hasListener(activity, accelerometer));
    }

    @Test
    public void finishStopsAndShowsPeak() {
        measure(4);

        assertEquals("En Hızlı ölçülen değer: 4", ShadowToast.getTextOfLatestToast());
        assertFalse(sensors.hasListener(activity));
        assertEquals(View.GONE, visibility(ViewIds.bitirButton));
        assertEquals(View.VISIBLE, visibility(ViewIds.kaydetButton));
    }

    @Test
    public void testVibratesOnceReadingPassesSavedPeak() {
        // The peak is 3 from the measurement just taken. kaydetButton is not clicked.
        measure(3);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        click(ViewIds.testButton);
        assertTrue(sensors.hasListener(activity));

        // A reading of 2 is below the peak, so there is no vibration and the sensor stays
        // registered.
        shake(2);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertTrue(sensors.hasListener(activity));

        // A reading of 5 passes the peak. The test vibrates 500 ms, shows the custom toast and
        // releases the sensor.
        shake(5);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertEquals(ViewIds.toast_custom_salla_uyar_root, ShadowToast.getLatestToast().getView().getId());
        assertFalse(sensors.hasListener(activity));
    }

    @Test
    public void saveStoresPeakAsThresholdAndShowsEndPanel() {
        measure(4);
        click(ViewIds.kaydetButton);

        // Read straight from the preferences file. Each default is the opposite of the expected
        // value, so a missing key fails the assertion.
        SharedPreferences prefs = activity.getSharedPreferences("kirmiziisik", Context.MODE_PRIVATE);
        assertEquals("4", activity.preferences.getSensorVal());
        assertTrue(prefs.getBoolean("isactivesal", false));
        assertFalse(prefs.getBoolean("isalarm", true));
        assertFalse(prefs.getBoolean("isvibration", true));
        assertEquals(View.GONE, visibility(ViewIds.sallaLayout));
        assertEquals(View.VISIBLE, visibility(ViewIds.endLayout));
    }

    @Test
    public void finishBeforeAnyReadingKeepsZeroPeak() {
        // No reading arrives, so the peak stays 0, and saving stores "0".
        click(ViewIds.startButton);
        click(ViewIds.baslaButton);
        click(ViewIds.bitirButton);

        assertEquals("En Hızlı ölçülen değer: 0", ShadowToast.getTextOfLatestToast());
        assertFalse(sensors.hasListener(activity));
        click(ViewIds.kaydetButton);
        assertEquals("0", activity.preferences.getSensorVal());
    }

    @Test
    public void backControlsCloseScreenAndStopSensor() {
        measure(4);
        click(ViewIds.kaydetButton);
        // The end panel's button closes the screen.
        click(ViewIds.backToSettingsButton);
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(SallaUyarAyarActivity.class).setup().get();
        click(ViewIds.startButton);
        click(ViewIds.baslaButton);
        assertTrue(sensors.hasListener(activity));
        // Back during a measurement closes the screen and also releases the sensor.
        click(ViewIds.btn_salla_uyar_back);
        assertTrue(activity.isFinishing());
        assertFalse(sensors.hasListener(activity));
    }
}
