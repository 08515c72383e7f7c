/*
 * Read-only data object with getters but no setters or constructor arguments, so its fields keep
 * whatever values they were filled with. Strings are returned exactly as stored, with no trimming
 * or defaults. Callers must therefore handle null for every field, including the nested collection
 * and checkout disclaimer objects.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.selvero.millenniumhotels.kotlin.mode.CheckOutDisclaimer;
import com.selvero.millenniumhotels.kotlin.mode.Collection;

/**
 * The hotel block of a booking-summary room: names and contact details shown on the summary,
 * payment and confirmation screens and sent with the checkout analytics. Fields stay null when
 * the server leaves them out.
 */
public class Hoteldetail {
    private String name;
    private String region;
    private String country;
    private String countrycode;
    private String telephone;
    private String email;
    private String backgroundimage;
    private String address;
    private String url;
    private Collection collection;
    /**
     * Nested object that may be null, so check it before reading its contents.
     */
    private CheckOutDisclaimer checkoutdisclaimer;

    public String getName() {
        return this.name;
    }

    public String getRegion() {
        return this.region;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCountrycode() {
        return this.countrycode;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getBackgroundimage() {
        return this.backgroundimage;
    }

    public String getAddress() {
        return this.address;
    }

    public String getUrl() {
        return this.url;
    }

    /** The brand the hotel belongs to. */
    public Collection getCollection() {
        return this.collection;
    }

    public CheckOutDisclaimer getCheckoutdisclaimer() {
        return this.checkoutdisclaimer;
    }
}
