package com.zenretra.kirmiziisik.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenretra.kirmiziisik.BaseActivity;

import app.resources3.ColorIds;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Screen that acts as a flashlight. The camera is opened lazily, after the camera permission is
 * granted, and the toggle drives torch mode.
 */
public class SahteFenerActivity extends BaseActivity {
    Camera camera;
    ToggleButton togbut;
    ImageView iv_flashlight_state;
    Window window;
    LinearLayout sahteLayout, klavuzsahte, sahtemaleHintLayout;
    float move = 0;
    float startY = 0;
    private boolean checkCameraAccessPermission()
    {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Either asks for the camera permission or, when it is already granted, opens the camera.
     */
    private void requestCameraAccess()
    {
        if (checkCameraAccessPermission() == false)
        {
            // Camera access is not allowed. Request for access.
            requestPermission();
        }
        else
        {
            // Camera access is allowed. Do something.
            openCamera();
        }
    }

    private boolean isCameraAvailable(PackageManager pm){
        if(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            return true;
        }else{
            return false;
        }

    }

    private boolean isFlashAvailable(PackageManager pm){
        if(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Opens this app's system settings page. It uses the same request code as the permission
     * request.
     */
    private void openSettings(DialogInterface dialogInterface, int i) {

        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 9321);
    }

    /**
     * Permission is checked again here, so an already granted permission opens the camera without
     * a prompt.
     */
    private void requestPermission() {
        // If permission is already granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Camera access is allowed. Do something
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 9321);
        }
    }

    /**
     * Camera.open() with no id opens the first back-facing camera. Once the field is set, the
     * current toggle state is applied, so the tap that led here takes effect.
     */
    private void openCamera()
    {
        PackageManager pm = activity.getPackageManager();
        if (!isCameraAvailable(pm)){
            androidx.appcompat.app.AlertDialog alertbox = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
            alertbox.setTitle(this.getResources().getString(StringResources.uyari));
            alertbox.setMessage(this.getResources().getString(StringResources.uygun_degil));
            alertbox.setButton(AlertDialog.BUTTON_POSITIVE, this.getResources().getString(StringResources.alert_button_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
            alertbox.show();
        }else{
            camera = Camera.open();
            // We can turn on the Flash so call our method.
            if(togbut != null) {
                onToggleClicked(togbut);
            }
        }
    }


    /**
     * Needs a non-null camera. Passing true also releases the camera and clears the field. Passing
     * false keeps it open for the next toggle.
     */
    public void turnOffFlash(boolean kameraKapat) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);

        if(kameraKapat){
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        iv_flashlight_state.setBackground(getDrawable(DrawableResources.oval_inactive));
        // The indicator is reset and the camera released on the way out.
        if (camera != null) {
            turnOffFlash(true);
        }
        finish();
        this.activity.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sahte);
        this.window = getWindow();
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.window.setStatusBarColor(this.getColor(ColorIds.grey_vodafone));
        // When the feature is off, only FR_female users are sent to MainActivity. Everyone else
        // just finishes.
        if(!preferences.isSahteEnabled()){
            if(preferences.getGender().equals("FR_female")) {
                Intent k = new Intent(activity, MainActivity.class);
                startActivity(k);
            }
            finish();
            return;
        }


        this.sahteLayout = findViewById(ViewIds.sahteLayout);
        this.klavuzsahte = findViewById(ViewIds.klavuzsahte);
        this.sahtemaleHintLayout = findViewById(ViewIds.sahtemaleHintLayout);
        this.togbut = findViewById(ViewIds.fenerButton);
        this.iv_flashlight_state = findViewById(ViewIds.iv_flashlight_state);

        // The guide shows only for FR_female users on a first visit. The flag is read here but not
        // cleared.
        if(preferences.isFirstKlav() && preferences.getGender().equals("FR_female")){
            klavuzsahte.setVisibility(View.VISIBLE);
        }else{
            klavuzsahte.setVisibility(View.GONE);
        }

        if(preferences.getGender().equals("FR_male")){
            sahtemaleHintLayout.setVisibility(View.VISIBLE);
        }else{
            sahtemaleHintLayout.setVisibility(View.GONE);
        }

        sahtemaleHintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sahtemaleHintLayout.setVisibility(View.GONE);
            }
        });

        klavuzsahte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klavuzsahte.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        // The torch is turned off and the camera released whenever the screen is left. onResume
        // unchecks the toggle to match.
        iv_flashlight_state.setBackground(getDrawable(DrawableResources.oval_inactive));
        if (camera != null) {
            turnOffFlash(true);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // 9321 is the code passed in requestPermission.
        if (requestCode == 9321)
        {
            // Empty arrays mean the request was interrupted, and that is treated as a denial.
            if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Camera Permission granted. Do something.
                openCamera();
            }
            else
            {
                // Camera Permission is not granted.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale( this, Manifest.permission.CAMERA );
                if (!showRationale)
                {
                    // User permanently denied the camera access. Ask user to enable it from settings.
                    AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
                    alertBox.setCancelable(true);
                    alertBox.setTitle(getString(StringResources.camera_permission_title));
                    alertBox.setMessage(getString(StringResources.light_permission_message));
                    alertBox.setNegativeButton(android.R.string.no, null);
                    alertBox.setPositiveButton(android.R.string.yes, (dialog, which) -> openSettings(dialog, which));
                    alertBox.create().show();
                }
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onResume() {
        // The camera was released in onPause, so the toggle starts off. The next tap goes through
        // requestCameraAccess again.
        togbut.setChecked(false);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Normally already released in onPause. The guard keeps turnOffFlash from running on a
        // null camera.
        if (camera != null) {
            turnOffFlash(true);
        }
    }

    /**
     * With no camera open, this starts the permission and open path. That path calls back here
     * with the same button.
     */
    public void onToggleClicked(View view) {

        // Is the toggle on or off?
        if (camera != null) {
            PackageManager pm = this.activity.getPackageManager();
            Camera.Parameters parameters = camera.getParameters();
            // On a device without flash, the toggle is forced back off and a dialog explains why.
            if(isFlashAvailable(pm)){
                boolean on = ((ToggleButton) view).isChecked();
                if (on) {
                    iv_flashlight_state.setBackground(getDrawable(DrawableResources.oval_active));
                    // Turn on the flash
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                    try{

                        // The dummy texture gives the preview a target without any visible view.
                        // The torch is then driven through startPreview.
                        camera.setPreviewTexture(new SurfaceTexture(0));

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    camera.startPreview();

                } else {

                    iv_flashlight_state.setBackground(getDrawable(DrawableResources.oval_inactive));
                    // Turn off the flash, keep the camera open.
                    turnOffFlash(false);
                }
            }else{
                togbut.setChecked(false);
                androidx.appcompat.app.AlertDialog alertbox = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
                alertbox.setTitle(this.getResources().getString(StringResources.uyari));
                alertbox.setMessage(this.getResources().getString(StringResources.no_flash));
                alertbox.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                alertbox.show();

            }

        } else {
            requestCameraAccess();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int aindex = event.getAction();
        switch(aindex){
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                // Uses the same 200 px swipe-up threshold as the mirror screen. The camera is
                // released before MainActivity starts.
                if(startY > event.getY() + 200) {
                    preferences.setSwipeEnabled(true);
                    // swipe up
                    Intent k;
                    if (camera != null) {
                        turnOffFlash(true);
                    }
                    if(preferences.getGender().equals("FR_female")){
                        k = new Intent(activity, MainActivity.class);

                    }else{
                        k = new Intent(activity, MainActivity.class);
                    }

                    startActivity(k);
                    finish();

                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }
}
