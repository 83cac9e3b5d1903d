// Stand-in for the Google Maps SDK (Play services) class CameraUpdate: a camera move, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    // Either a whole new position, or a target and zoom that keep the current tilt.
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;

    CameraUpdate(CameraPosition position, LatLng target, float zoom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) return position;
        return new CameraPosition(target, zoom, current.tilt);
    }
}
