/*
 * Write-only request body: it has setters but no getters, so nothing in this class reads its
 * values back. Fields left unset stay null, not empty.
 */
package com.selvero.millenniumhotels.net.request;

/**
 * Profile details sent with a social login (the socialinfo of LoginRequest): names, gender,
 * birthday and the picture URL from the sign-in provider.
 */
public class SocialInfoRequest {
    private String firstname;
    private String lastname;
    private String gender;
    private String birthday;
    private String picture;

    public SocialInfoRequest() {
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
