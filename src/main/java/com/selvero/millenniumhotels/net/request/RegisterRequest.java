/*
 * Plain request body built with setters; it checks nothing, so any value set is sent as given.
 * Setting a string field to null replaces its empty default, and that field is then null rather
 * than "". socialtype stays 0 and both consent flags stay false unless they are set.
 */
package com.selvero.millenniumhotels.net.request;

/**
 * Register request body. The string fields default to empty so an unset value is sent as ""; group
 * and groupthird are the marketing consents (the group's own offers, and its partners').
 */
public class RegisterRequest {
    private String email = "";
    private String password = "";
    private String firstname = "";
    private String lastname = "";
    private String birthday = "";
    private String country = "";
    /**
     * Left unset, socialid is sent as "" and socialtype as 0.
     */
    private String socialid = "";
    private int socialtype;
    /**
     * Both consents default to false, so they are sent as not given unless set to true.
     */
    private boolean group;
    private boolean groupthird;

    public RegisterRequest() {
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSocialid() {
        return this.socialid;
    }

    public void setSocialid(String socialid) {
        this.socialid = socialid;
    }

    public int getSocialtype() {
        return this.socialtype;
    }

    public void setSocialtype(int socialtype) {
        this.socialtype = socialtype;
    }

    public boolean getGroup() {
        return this.group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean getGroupthird() {
        return this.groupthird;
    }

    public void setGroupthird(boolean groupthird) {
        this.groupthird = groupthird;
    }
}
