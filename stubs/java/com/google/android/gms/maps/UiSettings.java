// Stand-in for the Google Maps SDK (Play services) class UiSettings: which map controls are shown.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /** Test hook. */
    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    /** Test hook. */
    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
