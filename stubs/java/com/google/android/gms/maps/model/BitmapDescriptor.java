// Stand-in for the Google Maps SDK (Play services) class BitmapDescriptor: remembers the drawable resource it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Test hook: the drawable resource id given to BitmapDescriptorFactory.fromResource. */
    public int getResourceId() {
        return resourceId;
    }
}
