/*
 * Gson maps a directions JSON response onto this class: lists of geocoded waypoints and routes, a
 * status string and an optional error message. isOK reports whether the status is exactly "OK".
 */
package com.zenretra.kirmiziisik.googledirection.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Direction {

    @SerializedName("geocoded_waypoints")
    List<GeocodedWaypoint> geocodedWaypointList;

    @SerializedName("routes")
    List<Route> routeList;

    @SerializedName("status")
    String status;

    @SerializedName("error_message")
    String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<GeocodedWaypoint> getGeocodedWaypointList() {
        return geocodedWaypointList;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns false when status is null, as when the JSON has no "status" key; equals is
     * case-sensitive, so "ok" also gives false.
     */
    public boolean isOK(){
        if (status != null){
            return status.equals("OK");
        }
        else return false;
    }
}
