package com.zenretra.kirmiziisik.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.zenretra.kirmiziisik.BaseActivity;

import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Screen that shows the front camera preview as a mirror. Swiping up opens MainActivity. The
 * activity owns the camera: it opens the camera in onCreate and onResume, and releases it in
 * onPause, onStop and on swipe.
 */
public class SahteAynaActivity extends BaseActivity {

    private Camera camera;
    private int cameraId = 0;
    private FrameLayout preview;
    private MirrorView mview;
    LinearLayout klavuzsahte;
    float starty = 0, move = 0;
    ImageView imageviewhint;
    private FrameLayout camPreview;


    /**
     * Surface that hosts the preview for the camera passed to its constructor. It never releases
     * that camera; the activity does.
     */
    public class MirrorView extends SurfaceView
            implements SurfaceHolder.Callback {

        private SurfaceHolder holder;
        private Camera camera;

        /**
         * Sets the display orientation from the camera's mounting angle and the screen rotation.
         * Example: a front camera at 270 with the screen at rotation 1 (90 degrees) gives (270 +
         * 90) % 360 = 0, then (360 - 0) % 360 = 0.
         */
        public void configurePreview(){
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // Rotation constants run from 0 to 3, so degrees is 0, 90, 180 or 270.
            int degrees = rotation * 90;

            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360; // compensate the mirror
            } else { // back-facing
                // Adding 360 keeps the dividend non-negative, because Java's % keeps the sign.
                // Orientation 90 with degrees 270 would otherwise give -180.
                result = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(result);

            // the preview size is read from the activity's camera
            Camera.Size previewSize = SahteAynaActivity.this.camera.getParameters().getPreviewSize();
            // At 90 or 270 degrees the frame is shown on its side, so width and height swap. A
            // 640x480 preview gets a 480x640 surface.
            if(result == 90 || result == 270){
                holder.setFixedSize(previewSize.height, previewSize.width);
            }else{
                holder.setFixedSize(previewSize.width, previewSize.height);
            }


        }

        public MirrorView(Context context, Camera camera){
            super(context);
            this.camera = camera;
            // Install a SurfaceHolder.Callback so we get notified when the
            // underlying surface is created and destroyed.
            holder = getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            // Failures here are swallowed, so the view stays blank instead of crashing.
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) { }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // empty. Take care of releasing the Camera preview in your activity.
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            // If your preview can change or rotate, take care of those events here.
            // Make sure to stop the preview before resizing or reformatting it.

            if (this.holder.getSurface() == null){
                // preview surface does not exist
                return;
            }

            // stop preview before making changes
            try {
                camera.stopPreview();
            } catch (Exception e){
                // ignore: tried to stop a non-existent preview
            }

            // set preview size and make any resize, rotate or
            // reformatting changes here

            // start preview with new settings
            try {
                // The orientation and size change while the preview is stopped; the preview
                // restarts only after that.
                configurePreview();
                camera.setPreviewDisplay(this.holder);
                camera.startPreview();

            } catch (Exception e){

            }

        }
    }

    /**
     * Returns the index of the first front-facing camera. Returns -1 when there is none, including
     * when the device reports zero cameras.
     */
    private int findFrontCameraId() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    private boolean isCameraAvailable(PackageManager pm){
        if(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Callers clear the preview first, so only one MirrorView is ever attached.
     */
    private void extractedCamera(FrameLayout preview, int frontCameraId) {
        // Open the Camera
        camera = Camera.open(frontCameraId);

        // We need to make sure that our preview and camera are valid
        if(camera != null){
            // Create our Preview view
            preview.addView(mview = new MirrorView(this, camera));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sahte_ayna);

        // When the feature is off, leave for MainActivity. The return keeps the views from being
        // bound and the camera from being opened.
        if(!preferences.isSahteEnabled()){
            Intent startMainIntent = new Intent(activity, MainActivity.class);
            startActivity(startMainIntent);
            finish();
            return;
        }

        imageviewhint = findViewById(ViewIds.imageView1);
        camPreview = findViewById(ViewIds.camPreview);

        klavuzsahte = findViewById(ViewIds.klavuzsahte);

        // The guide shows only on the first visit. The flag is cleared at once, so later launches
        // hide it.
        if(preferences.isFirstKlav()){
            klavuzsahte.setVisibility(View.VISIBLE);
            preferences.setFirstKlav(false);
        }else{
            klavuzsahte.setVisibility(View.GONE);
        }

        klavuzsahte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klavuzsahte.setVisibility(View.GONE);
            }
        });


        PackageManager pm = activity.getPackageManager();
        cameraId = findFrontCameraId();

        // Without a camera feature or a front camera, only a dialog is shown. preview then stays
        // null, so onResume never tries to open a camera.
        if (!isCameraAvailable(pm) || cameraId == -1){
            AlertDialog alertbox = new AlertDialog.Builder(activity).create();
            alertbox.setTitle(this.getResources().getString(StringResources.uyari));
            alertbox.setMessage(this.getResources().getString(StringResources.uygun_degil));
            alertbox.setButton(AlertDialog.BUTTON_POSITIVE, this.getResources().getString(StringResources.alert_button_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
            alertbox.show();
        } else{
            preview = findViewById(ViewIds.camPreview);
            preview.removeAllViews();
            extractedCamera(preview, cameraId);
        }
        // Any language code starting with "ar" gets the alternate hint image.
        if(preferences.getPreferredLanguage().startsWith("ar")){
            imageviewhint.setImageResource(DrawableResources.wizard1_fakeapp_ar);
        }
    }

    @Override
    protected void onPause() {
        // Releasing here frees the camera while the screen is away. Setting the field to null is
        // what tells onResume to reopen it.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Create our Preview view and set it as the content of our
        // activity.

        if (camera == null && preview != null) {
            // The camera is reopened only after a release and only when onCreate reached the
            // preview branch. Old views are cleared so a fresh MirrorView is bound to the new
            // camera.
            preview.removeAllViews();
            extractedCamera(preview, cameraId);
        }


    }

    @Override
    protected void onStop() {
        // The null guard skips a second release when onPause already did it.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int aindex = event.getAction();
        switch(aindex){
            case MotionEvent.ACTION_DOWN:
                starty = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                // A swipe up means the finger lifted more than 200 px above where it went down.
                // Down at y=900 and up at y=650 passes, because 900 > 850. The camera is released
                // before leaving.
                if(starty > event.getY() + 200) {
                    preferences.setSwipeEnabled(true);
                    // swipe up
                    Intent k = new Intent(activity, MainActivity.class);
                    startActivity(k);
                    if (camera != null) {
                        camera.release();
                        camera = null;
                    }
                    finish();
                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }
}
