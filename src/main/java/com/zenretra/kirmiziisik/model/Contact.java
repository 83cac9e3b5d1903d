/*
 * Mutable record of a contact with id, initial, nameSurname and phoneNumber strings. The
 * constructor sets all four together, and setters replace them one at a time.
 */
package com.zenretra.kirmiziisik.model;

public class Contact {

    private String id;
    private String initial,nameSurname;
    private String phoneNumber;

    /**
     * Stores the four arguments as given, with no null or format checks, so initial need not match
     * the first letter of nameSurname.
     */
    public Contact(String id, String initial, String nameSurname, String phoneNumber) {
        this.id = id;
        this.initial = initial;
        this.nameSurname = nameSurname;
        this.phoneNumber = phoneNumber;
    }

    public String getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
