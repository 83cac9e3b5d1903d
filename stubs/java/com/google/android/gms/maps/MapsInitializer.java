// Stand-in for the Google Maps SDK (Play services) class MapsInitializer.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** The stand-in map has no renderer or Play services client to load, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
