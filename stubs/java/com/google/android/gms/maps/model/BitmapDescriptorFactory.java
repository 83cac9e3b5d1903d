// Stand-in for the Google Maps SDK (Play services) class BitmapDescriptorFactory: makes marker icons from resource ids.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // resourceId is never read; the SDK's icon draws that resource.
        return new BitmapDescriptor();
    }
}
