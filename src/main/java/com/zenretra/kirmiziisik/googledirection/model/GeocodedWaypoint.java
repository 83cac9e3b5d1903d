/*
 * Gson target for one geocoded waypoint: geocoder status, place id and type strings, each returned
 * unchanged; the "geocoder_status" key lands in the field named status.
 */
package com.zenretra.kirmiziisik.googledirection.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodedWaypoint {

    @SerializedName("geocoder_status")
    String status;

    @SerializedName("place_id")
    String placeId;

    @SerializedName("types")
    List<String> types;

    public String getPlaceId() {
        return placeId;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTypes() {
        return types;
    }
}
