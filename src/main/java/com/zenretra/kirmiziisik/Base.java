/*
 * Activity base that attaches a locale-wrapped context in place of the given one, and applies
 * edge-to-edge display in onCreate before the superclass setup runs.
 */
package com.zenretra.kirmiziisik;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.EdgeToEdgeKt;
import app.resources3.LocaleContextWrapper;

public class Base extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.INSTANCE.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeKt.applyEdgeToEdge(this);
        super.onCreate(savedInstanceState);
    }

}
