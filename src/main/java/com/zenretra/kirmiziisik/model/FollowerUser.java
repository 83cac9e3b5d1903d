/*
 * Holds name, number and userImage strings for a follower; the two-argument constructor sets only
 * name and number, so userImage stays null until setUserImage runs.
 */
package com.zenretra.kirmiziisik.model;

public class FollowerUser {
    String name,number,userImage;

    public FollowerUser(String name, String number) {
        this.name = name;
        this.number = number;
    }

    /**
     * Leaves all three fields null.
     */
    public FollowerUser(){

    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
