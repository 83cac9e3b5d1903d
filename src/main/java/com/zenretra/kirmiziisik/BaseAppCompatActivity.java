/*
 * Base activity that, on creation, gives each subclass a preferences helper, a progress dialog and
 * a self-reference. It also keeps a shared static list of created activities' simple names, adding
 * in onCreate and removing in onDestroy.
 */
package com.zenretra.kirmiziisik;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.resources3.AppPreferences;

public class BaseAppCompatActivity extends AppCompatActivity {

    // Simple class names of the activities that are currently created
    public static List runningActivities = new ArrayList();

    public AppPreferences helper;
    public ProgressDialog progressDialog;
    public AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        this.helper = AppPreferences.getInstance(this);
        // Runs after activity is assigned, because the dialog takes it as its context.
        this.progressDialog = new ProgressDialog(this.activity);

        // Two live instances of one class add the name twice; remove drops one occurrence per
        // destroy, so duplicates persist until both end.
        runningActivities.add(this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        runningActivities.remove(this.getClass().getSimpleName());
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
