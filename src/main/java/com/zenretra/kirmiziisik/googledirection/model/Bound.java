/*
 * Holds the two corner coordinates of a bounding box, which Gson fills from the "northeast" and
 * "southwest" JSON keys and the getters return unchanged.
 */
package com.zenretra.kirmiziisik.googledirection.model;

import com.google.gson.annotations.SerializedName;

public class Bound {

    @SerializedName("northeast")
    Coordination northeast;

    @SerializedName("southwest")
    Coordination southwest;

    public Coordination getNortheastCoordination() {
        return northeast;
    }

    public Coordination getSouthwestCoordination() {
        return southwest;
    }
}
