/*
 * Holds the encoded polyline string from the "points" key; getPointList runs PolylineDecoder on it
 * afresh at each call, while getRawPointList returns the string itself.
 */
package com.zenretra.kirmiziisik.googledirection.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import util.PolylineDecoder;

public class RoutePolyline {

    @SerializedName("points")
    String rawPointList;

    public List<LatLng> getPointList() {
        return PolylineDecoder.decode(rawPointList);
    }

    public String getRawPointList() {
        return rawPointList;
    }
}
