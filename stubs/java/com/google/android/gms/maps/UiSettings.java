// Stand-in for the Google Maps SDK (Play services) class UiSettings: the map draws no controls, so settings have no effect.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
