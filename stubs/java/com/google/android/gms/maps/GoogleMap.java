// Stand-in for the Google Maps SDK (Play services) class GoogleMap: keeps markers and camera in memory, draws nothing.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        // Accepts options without a position; the SDK's addMarker throws IllegalArgumentException.
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves the camera at once; there is no animation to run. */
    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    /** Test hook as well: the current camera target, zoom and tilt. */
    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** Test hook: all markers added so far, in order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * Test hook: a tap on the marker. The click listener runs first; unless it returns true, the
     * map does its default: centre the camera on the marker and open its info window.
     */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        camera = new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt);
        // The adapter's whole window wins; otherwise its contents go in the default frame. The
        // view is built as the real map would, but nothing shows it.
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
    }

    /** Test hook: a tap on the marker's info window. */
    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }
}
