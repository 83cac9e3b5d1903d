// Stand-in for the Google Maps SDK (Play services) class BitmapDescriptor: a marker icon, never drawn here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
