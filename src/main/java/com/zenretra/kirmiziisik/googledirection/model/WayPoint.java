/*
 * Gson target pairing a coordinate with step_index and step_interpolation from JSON; if either
 * numeric key is absent, its field keeps the default 0 or 0.0.
 */
package com.zenretra.kirmiziisik.googledirection.model;

import com.google.gson.annotations.SerializedName;

public class WayPoint {

    @SerializedName("location")
    Coordination location;

    @SerializedName("step_index")
    int index;

    @SerializedName("step_interpolation")
    double interpolation;

    public int getIndex() {
        return index;
    }

    public double getInterpolation() {
        return interpolation;
    }

    public Coordination getLocation() {
        return location;
    }
}
