/*
 * Serializable bean of five string fields: baslik, detay, buttonName, smallImage and bigImage.
 * Each has a plain getter and setter with no checks. All fields stay null until set, and
 * implementing Serializable lets instances travel through Java serialization.
 */
package com.zenretra.kirmiziisik.model;

import java.io.Serializable;

public class BilgilerModel implements Serializable {

    private String baslik,detay,buttonName;
    private String smallImage,bigImage;

    public String getBaslik() {
        return baslik;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getDetay() {
        return detay;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setBaslik(String baslik) {
        this.baslik = baslik;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setDetay(String detay) {
        this.detay = detay;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }
}
