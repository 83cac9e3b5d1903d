/*
 * Gson target for a named stop, pairing the "location" coordinate with the "name" string, each
 * returned unchanged by a getter.
 */
package com.zenretra.kirmiziisik.googledirection.model;

import com.google.gson.annotations.SerializedName;

public class StopPoint {

    @SerializedName("location")
    Coordination location;

    @SerializedName("name")
    String name;

    public Coordination getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }
}
