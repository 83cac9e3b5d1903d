package com.zenretra.kirmiziisik.activities;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenretra.kirmiziisik.BaseActivity;

import java.text.DecimalFormat;

import app.resources3.AnimIds;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Calibration for the shake alert. Measure records a peak shake, test checks that a later shake
 * beats it, and save stores it as the threshold.
 */
public class SallaUyarAyarActivity extends BaseActivity implements SensorEventListener {

    Button beginButton, finishButton, testButton, saveButton, startButton, backToSettingsButton;
    ImageView sallaImage, backImage;
    ConstraintLayout startLayout, endLayout;
    ScrollView sallaScroll;
    TextView currentValueText, peakValueText, peakTitleText, peakDescriptionText;
    /**
     * Static, so it is shared by all instances. It is reassigned on every registerSensor call.
     */
    public static SensorManager sensorManager;
    /**
     * measuring runs from begin to finish, and testing runs from test until a reading beats the
     * peak. Each button checks these flags so only one run is active at a time.
     */
    boolean testing = false;
    boolean measuring = false;
    float peakValue = 0;


    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            int id = view.getId();

            // A new measurement resets the peak to 0, so earlier runs don't carry over.
            if (id == ViewIds.baslaButton) {
                if (!testing) {
                    beginButton.setText(getString(StringResources.btn_start_again));
                    peakTitleText.setText(getString(StringResources.enyuksek));
                    peakDescriptionText.setText(StringResources.enyuksekaciklama);
                    testButton.setBackgroundResource(DrawableResources.button_disable_background);
                    saveButton.setBackgroundResource(DrawableResources.button_disable_background);
                    finishButton.setClickable(true);
                    finishButton.setBackgroundResource(DrawableResources.button_background);
                    registerSensor();

                    peakValue = 0;

                    measuring = true;

                    finishButton.setVisibility(View.VISIBLE);
                    saveButton.setVisibility(View.GONE);

                    sallaScroll.scrollTo(0, sallaScroll.getBottom());
                }
            } else if (id == ViewIds.bitirButton) {
                // Finish only counts during a measurement. It stops the sensor and unlocks test
                // and save.
                if (!testing && measuring) {
                    beginButton.setText(StringResources.btn_start_all_over);
                    testButton.setBackgroundResource(DrawableResources.button_background);
                    saveButton.setBackgroundResource(DrawableResources.button_background);
                    finishButton.setBackgroundResource(DrawableResources.button_disable_background);
                    testButton.setClickable(true);
                    saveButton.setClickable(true);
                    Toast.makeText(activity, "En Hızlı ölçülen değer: " + peakValueText.getText().toString(), Toast.LENGTH_SHORT).show();
                    unregisterSensor();
                    measuring = false;

                    finishButton.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                }

            } else if (id == ViewIds.testButton) {
                // A test starts only when idle. finishMeasurement ends it on the first reading
                // above the stored peak.
                if (!testing && !measuring) {
                    beginButton.setText(StringResources.btn_start);
                    beginButton.setBackgroundResource(DrawableResources.button_disable_background);
                    testButton.setBackgroundResource(DrawableResources.button_disable_background);
                    saveButton.setBackgroundResource(DrawableResources.button_disable_background);
                    finishButton.setBackgroundResource(DrawableResources.button_disable_background);
                    registerSensor();
                    testing = true;
                }
            } else if (id == ViewIds.kaydetButton) {
                if(!testing && !measuring) {
                    // No fraction digits means the peak is rounded half-even: 3.6 becomes "4" and
                    // 2.5 becomes "2". Grouping and digits follow the default locale.
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(0);
                    preferences.setSensorVal("" + df.format(peakValue));
                    // Saving turns on the shake alert and turns off the alarm and vibration
                    // options.
                    preferences.setActiveSal(true);
                    preferences.setAlarmEnabled(false);
                    preferences.setVibrationEnabled(false);
                    sallaScroll.setVisibility(View.GONE);
                    endLayout.setVisibility(View.VISIBLE);
                }
            } else if (id == ViewIds.startButton) {
                sallaScroll.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.GONE);
            } else if (id == ViewIds.btn_salla_uyar_back) {
                onBackPressed();
                finish();
            } else if (id == ViewIds.backToSettingsButton) {
                finish();
            }

        }


    };

    /**
     * Ends a test that succeeded: it vibrates for 500 ms, shows a custom toast 170 px from the
     * top, and stops the sensor.
     */
    private void finishMeasurement() {
        beginButton.setText(getString(StringResources.btn_start_all_over));
        beginButton.setBackgroundResource(DrawableResources.button_background);
        testButton.setBackgroundResource(DrawableResources.button_background);
        saveButton.setBackgroundResource(DrawableResources.button_background);
        finishButton.setBackgroundResource(DrawableResources.button_disable_background);

        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
        LayoutInflater inflater = getLayoutInflater();
        View toastView = inflater.inflate(LayoutIds.toast_custom_salla_uyar, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 170);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
        unregisterSensor();
        testing = false;
    }


    public Animation loadShakeAnimation() {

        final Animation shake = AnimationUtils.loadAnimation(this,
                AnimIds.shake);
        return shake;

    }

    /**
     * Listens to the accelerometer at the normal rate.
     */
    public void registerSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensor() {
        // The field stays null until the first registration.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }


    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        unregisterSensor();
        testing = false;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sallauyarayar);

        currentValueText = findViewById(ViewIds.anlikTextView);
        peakValueText = findViewById(ViewIds.SuanTextView);
        peakTitleText = findViewById(ViewIds.suanBaslikTextView);
        peakDescriptionText = findViewById(ViewIds.suanAciklamaTextView);
        startLayout = findViewById(ViewIds.baslaLayout);
        endLayout = findViewById(ViewIds.endLayout);
        sallaImage = findViewById(ViewIds.sallaImageView);
        beginButton = findViewById(ViewIds.baslaButton);
        finishButton = findViewById(ViewIds.bitirButton);
        testButton = findViewById(ViewIds.testButton);
        saveButton = findViewById(ViewIds.kaydetButton);
        startButton = findViewById(ViewIds.startButton);
        backImage = findViewById(ViewIds.btn_salla_uyar_back);
        sallaScroll = findViewById(ViewIds.sallaLayout);
        backToSettingsButton = findViewById(ViewIds.backToSettingsButton);

        startButton.setOnClickListener(clickListener);
        beginButton.setOnClickListener(clickListener);
        finishButton.setOnClickListener(clickListener);
        testButton.setOnClickListener(clickListener);
        saveButton.setOnClickListener(clickListener);
        backImage.setOnClickListener(clickListener);
        backToSettingsButton.setOnClickListener(clickListener);


        testButton.setBackgroundResource(DrawableResources.button_disable_background);
        saveButton.setBackgroundResource(DrawableResources.button_disable_background);
        finishButton.setBackgroundResource(DrawableResources.button_disable_background);
        testButton.setClickable(false);
        saveButton.setClickable(false);
        finishButton.setClickable(false);

        sallaImage.startAnimation(loadShakeAnimation());
        TextView sallainfo = findViewById(ViewIds.sallaInfoText);
        sallainfo.setText(getString(StringResources.sallainfo));

    }

    // A running measurement or test lets go of the sensor while the screen is away, and takes it
    // again on return.
    @Override
    protected void onPause() {
        super.onPause();
        unregisterSensor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sensor is taken again only if a run was active before the pause.
        if (measuring || testing) {
            registerSensor();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        DecimalFormat df=new DecimalFormat();
        df.setMaximumFractionDigits(2);

        // squared acceleration relative to the square of standard gravity
        float currentGForce = (x*x + y*y + z*z) / 96.17039F;
        currentValueText.setText("" + df.format(currentGForce));

        // During a test, any reading above the stored peak ends the test. During a measurement, it
        // becomes the new peak.
        if (currentGForce > peakValue) {
            if (testing){
               finishMeasurement();
            } else {
                peakValue = currentGForce;
                peakValueText.setText("" + df.format(peakValue));
            }
        }

    }


}
