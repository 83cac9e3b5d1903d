/*
 * Describes a map pin entirely in strings: lat and longa as text, plus baslik, address, fax and
 * city, a Phonea list and two boolean flags. There is no constructor with arguments, so every
 * value arrives through setters. The isClosest getter is named getIsClosest, while its setter is
 * setClosest.
 */
package com.zenretra.kirmiziisik.model;

import java.util.List;

public class PinModel {
    /**
     * Coordinates stay unparsed text; turning them into numbers with Double.parseDouble throws on
     * null or non-numeric values.
     */
    private String lat,longa,baslik;
    private String address,fax,city;
    private List<Phonea> phonelist;

    /**
     * Both flags start false in every new instance and change only through setExpanded and
     * setClosest, separately from the data fields.
     */
    private boolean isExpanded = false;
    private boolean isClosest = false;

    public boolean isExpanded() {
        return isExpanded;
    }

    public String getAddress() {
        return address;
    }

    public String getBaslik() {
        return baslik;
    }

    public String getCity() {
        return city;
    }

    public String getFax() {
        return fax;
    }

    public String getLat() {
        return lat;
    }

    public String getLonga() {
        return longa;
    }

    public List<Phonea> getPhonelist() {
        return phonelist;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBaslik(String baslik) {
        this.baslik = baslik;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public boolean getIsClosest() {
        return isClosest;
    }

    public void setLonga(String longa) {
        this.longa = longa;
    }

    public void setPhonelist(List<Phonea> phonelist) {
        this.phonelist = phonelist;
    }

    public void setClosest(boolean closest) {
        isClosest = closest;
    }
}
