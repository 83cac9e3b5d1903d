// Stand-in for the Google Maps SDK (Play services) class MapView: an empty view that hands out one GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onResume() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Like the real map, the callback comes later on the main thread, never inside this call (the
     * caller may still be setting up what onMapReady reads). It is dropped if the view is
     * destroyed first. Every call gets the same GoogleMap.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check; the SDK throws IllegalStateException when called off the main
        // thread.
        mainHandler.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }
}
