/*
 * Describes a search target whose type string is "hotel", "destination" or "group", along with its
 * occupancy limits, identifiers and links, as public fields that can be read directly or through
 * accessors. The copy constructor reuses copyData to duplicate part of another instance, and
 * searchType maps the type string onto AppConfig.SearchType.
 */
package com.selvero.millenniumhotels.mode;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.kotlin.mode.Collection;

import java.io.Serializable;

/**
 * Because it is Serializable, every instance field, collection included, is written out when an
 * instance is serialized.
 */
public class CityAndHotel implements Serializable {
    public boolean accessibleroom;
    public int adultocc;
    public int childocc;
    public String code;
    /**
     * This is the Collection type from the kotlin.mode package, not java.util.Collection.
     */
    public Collection collection;
    public String country;
    public boolean enableratecalendar;
    public boolean isAmerican;
    /**
     * maxchildage is held as a String while the other occupancy limits are ints, and nothing here
     * parses it.
     */
    public String maxchildage;
    public int maxocc;
    /**
     * maxselectroomscount has no getter or setter, so it is reached only through the public field;
     * toString prints it.
     */
    public int maxselectroomscount;
    public String name;
    public int number;
    public String pageurl;
    public String region;
    public String type;
    public String url;

    public CityAndHotel() {
    }

    /**
     * Delegates to copyData, which reads fields off the argument directly, so the argument must
     * not be null.
     */
    public CityAndHotel(CityAndHotel cityAndHotel) {
        copyData(cityAndHotel);
    }

    /**
     * Copies the occupancy, code, name, type, link, number and flag fields one at a time.
     * collection, country, region and maxselectroomscount are not copied, so in a new copy they
     * stay null or 0. Because it is protected, subclasses can also call it.
     */
    protected void copyData(CityAndHotel cityAndHotel) {
        this.accessibleroom = cityAndHotel.accessibleroom;
        this.adultocc = cityAndHotel.adultocc;
        this.childocc = cityAndHotel.childocc;
        this.maxocc = cityAndHotel.maxocc;
        this.maxchildage = cityAndHotel.maxchildage;
        this.code = cityAndHotel.code;
        this.isAmerican = cityAndHotel.isAmerican;
        this.name = cityAndHotel.name;
        this.type = cityAndHotel.type;
        this.url = cityAndHotel.url;
        this.pageurl = cityAndHotel.pageurl;
        this.number = cityAndHotel.number;
        this.enableratecalendar = cityAndHotel.enableratecalendar;
    }

    public int getAdultocc() {
        return this.adultocc;
    }

    public int getChildocc() {
        return this.childocc;
    }

    public String getCode() {
        return this.code;
    }

    public Collection getCollection() {
        return this.collection;
    }

    public String getCountry() {
        return this.country;
    }

    public String getMaxchildage() {
        return this.maxchildage;
    }

    public int getMaxocc() {
        return this.maxocc;
    }

    public String getName() {
        return this.name;
    }

    public int getNumber() {
        return this.number;
    }

    public String getPageurl() {
        return this.pageurl;
    }

    public String getRegion() {
        return this.region;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAccessibleroom() {
        return this.accessibleroom;
    }

    public boolean isAmerican() {
        return this.isAmerican;
    }

    public boolean isEnableratecalendar() {
        return this.enableratecalendar;
    }

    /**
     * The constant is compared against getType(), so a null type falls through to UNKNOWN instead
     * of throwing. Matching is exact and case-sensitive: "hotel" gives HOTEL, "destination" gives
     * CITY, "group" gives GROUP, and "Hotel" or any other string gives UNKNOWN.
     */
    public AppConfig.SearchType searchType() {
        if ("hotel".equals(getType())) {
            return AppConfig.SearchType.HOTEL;
        }
        if ("destination".equals(getType())) {
            return AppConfig.SearchType.CITY;
        }
        if ("group".equals(getType())) {
            return AppConfig.SearchType.GROUP;
        }
        return AppConfig.SearchType.UNKNOWN;
    }

    public void setAccessibleroom(boolean accessibleroom) {
        this.accessibleroom = accessibleroom;
    }

    public void setAdultocc(int adultocc) {
        this.adultocc = adultocc;
    }

    /**
     * The setter drops the "is" prefix so that it pairs with the isAmerican() getter.
     */
    public void setAmerican(boolean isAmerican) {
        this.isAmerican = isAmerican;
    }

    public void setChildocc(int childocc) {
        this.childocc = childocc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEnableratecalendar(boolean enableratecalendar) {
        this.enableratecalendar = enableratecalendar;
    }

    public void setMaxchildage(String maxchildage) {
        this.maxchildage = maxchildage;
    }

    public void setMaxocc(int maxocc) {
        this.maxocc = maxocc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists every field, including those copyData skips; string fields are wrapped in single
     * quotes, and collection is rendered through its own toString.
     */
    public String toString() {
        return "CityAndHotel{accessibleroom=" + this.accessibleroom + ", adultocc=" + this.adultocc + ", childocc=" + this.childocc + ", maxocc=" + this.maxocc + ", maxchildage='" + this.maxchildage + '\'' + ", maxselectroomscount=" + this.maxselectroomscount + ", code='" + this.code + '\'' + ", isAmerican=" + this.isAmerican + ", name='" + this.name + '\'' + ", type='" + this.type + '\'' + ", url='" + this.url + '\'' + ", pageurl='" + this.pageurl + '\'' + ", number=" + this.number + ", enableratecalendar=" + this.enableratecalendar + ", region='" + this.region + '\'' + ", country='" + this.country + '\'' + ", collection=" + this.collection + '}';
    }
}
