package com.zenretra.kirmiziisik.model;

/**
 * One phone number of a centre pin.
 */
public class Phonea {
    /**
     * Stays null until setPhoneNumber is called.
     */
    private String phoneNumber;

    public Phonea() {

    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
