/*
 * Carries a route's road_time, polyline string and start and end addresses, and implements
 * Parcelable so Android can pass it between components. writeToParcel writes the four fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR rebuilds
 * instances and arrays through that constructor.
 */
package com.zenretra.kirmiziisik.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Road implements Parcelable {

    int road_time;
    String polyline;
    String start_adress;
    String end_adress;

    public Road(int road_time, String polyline, String start_adress, String end_adress) {
        this.road_time = road_time;
        this.polyline = polyline;
        this.start_adress = start_adress;
        this.end_adress = end_adress;
    }

    /**
     * Reads one int and then three strings, mirroring writeToParcel exactly; reordering either
     * side would put each value into the wrong field, for example start_adress receiving the
     * polyline text.
     */
    public Road(Parcel in) {
        road_time = in.readInt();
        polyline = in.readString();
        start_adress = in.readString();
        end_adress = in.readString();
    }

    public static final Creator<Road> CREATOR = new Creator<Road>() {
        @Override
        public Road createFromParcel(Parcel in) {
            return new Road(in);
        }

        @Override
        public Road[] newArray(int size) {
            return new Road[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getEnd_adress() {
        return end_adress;
    }

    public String getPolyline() {
        return polyline;
    }

    public int getRoad_time() {
        return road_time;
    }

    public String getStart_adress() {
        return start_adress;
    }

    public void setEnd_adress(String end_adress) {
        this.end_adress = end_adress;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public void setRoad_time(int road_time) {
        this.road_time = road_time;
    }

    public void setStart_adress(String start_adress) {
        this.start_adress = start_adress;
    }

    /**
     * Field order here is the contract for the Parcel constructor, so adding a field means adding
     * it at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(road_time);
        dest.writeString(polyline);
        dest.writeString(start_adress);
        dest.writeString(end_adress);
    }
}
