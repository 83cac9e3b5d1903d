package com.zenretra.kirmiziisik.activities;

import android.content.Intent;
import android.os.Bundle;

import com.zenretra.kirmiziisik.BaseActivity;

/**
 * Router after the splash, with no layout of its own: with the fake app on it opens the fake
 * mirror (or the fake flashlight when there is no front camera), otherwise the main screen.
 */
public class FirstGenderScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the fake app on, the mirror needs a front camera; without one the flashlight opens
        // instead.
        if (preferences.isSahteEnabled()) {
            startActivity(new Intent(this, MainActivity.hasFrontCamera() ? SahteAynaActivity.class : SahteFenerActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finished so that back from the next screen does not return to this layout-less router.
        finish();
    }
}
