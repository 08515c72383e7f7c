/*
 * Gathers a hotel's descriptive data: name, codes, contact strings, coordinates, an Address,
 * amenity entries from the Kotlin model package, info image strings and a loyalty discount. Every
 * field is a plain mutable value with a getter and a setter, and nothing here validates them.
 */
package com.selvero.millenniumhotels.mode.hotel;

import com.selvero.millenniumhotels.kotlin.mode.Amenity;

import java.util.List;

public class HotelDetail {
    private Address address;
    private List<Amenity> amenities;
    private String email;
    private String hotelCode;
    /**
     * This numeric id is kept alongside the string hotelCode; the two are set separately, and
     * nothing here keeps them consistent.
     */
    private int hotelid;
    /**
     * Images are plain strings here, unlike RoomCategoryList, which wraps each image in an
     * Imagelist.
     */
    private List<String> infoimages;
    /**
     * Latitude and longitude default to 0.0 when never set, which is a real coordinate, so an
     * unset position cannot be told apart from one at 0,0.
     */
    private double lat;
    private double lng;
    /**
     * Stored as a double with no stated scale; nothing here bounds it or applies it to a price.
     */
    private double loyaltydiscount;
    private String name;
    private String telphone;

    public Address getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<Amenity> getAmenities() {
        return amenities;
    }

    public String getEmail() {
        return email;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public int getHotelid() {
        return hotelid;
    }

    public List<String> getInfoimages() {
        return infoimages;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLoyaltydiscount() {
        return loyaltydiscount;
    }

    public String getName() {
        return name;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public void setHotelid(int hotelid) {
        this.hotelid = hotelid;
    }

    public void setInfoimages(List<String> infoimages) {
        this.infoimages = infoimages;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoyaltydiscount(double loyaltydiscount) {
        this.loyaltydiscount = loyaltydiscount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
