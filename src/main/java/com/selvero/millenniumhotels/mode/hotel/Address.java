/*
 * Holds a hotel's street line and city as two mutable strings; both stay null until their setters
 * run.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class Address {
    private String Address1;
    private String City;

    public String getAddress1() {
        return Address1;
    }

    public String getCity() {
        return City;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setCity(String city) {
        City = city;
    }
}
