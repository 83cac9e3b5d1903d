// Stand-in for the Google Maps SDK (Play services) class Marker: a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;

    /** Made by GoogleMap.addMarker from the options as they are at that moment. */
    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
