/*
 * Holds one room category for display: its amenities and bed types as lists, and its prices as
 * preformatted strings. It is filled by HotelDetailsMode.createFromResponse or with testMode's
 * fixed samples, and getFacility and hasBadge derive display values from the stored fields.
 */
package com.selvero.millenniumhotels.mode;

import com.selvero.millenniumhotels.kotlin.mode.Amenity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RoomCategoryMode {
    private List<Amenity> amenities = new ArrayList();
    private List<BedTypeMode> beds = new ArrayList();
    private String badgeTitle;
    private String currency;
    private String desc;
    /**
     * discount is a boxed Double, so it is null until set; createFromResponse sets it for every
     * category it builds.
     */
    private Double discount;
    private String facility;
    private String imageUrl;
    /**
     * price and savedPrice are already formatted text and are not parsed or combined here.
     */
    private String price;
    private String savedPrice;
    private String title;

    public List<Amenity> getAmenities() {
        return this.amenities;
    }

    public String getBadgeTitle() {
        return this.badgeTitle;
    }

    public List<BedTypeMode> getBeds() {
        return this.beds;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDesc() {
        return this.desc;
    }

    public Double getDiscount() {
        return this.discount;
    }

    public String getFacility() {
        // Joins facility and the first amenity's name with a newline: facility "A" with amenities
        // [B, C] gives "A\nB". With no amenities the text ends in the newline, and a null facility
        // appears as the text "null".
        return this.facility + "\n" + (this.amenities.size() > 0 ? this.amenities.get(0).getName() : "");
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSavedPrice() {
        return this.savedPrice;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasBadge() {
        // badgeTitle must not be null, since isEmpty is called on it; an empty string means no
        // badge, as in the sample data.
        return !this.badgeTitle.isEmpty();
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSavedPrice(String savedPrice) {
        this.savedPrice = savedPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds three sample AUD categories with two, two and three beds. Each savedPrice is the
     * price divided by ten and rounded to cents, so 288.43 gives 28.84. Beds get only a title and
     * availability, so their code, size and discount stay null or 0. The categories' facility,
     * desc, imageUrl and amenities stay unset, so getFacility returns "null\n".
     */
    public static Collection<RoomCategoryMode> testMode() {
        List<RoomCategoryMode> list = new ArrayList();
        RoomCategoryMode rm1 = new RoomCategoryMode();
        rm1.title = "Classic Room";
        rm1.price = "288.43";
        rm1.savedPrice = "28.84";
        rm1.currency = "AUD";
        BedTypeMode bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("RATES FOR CLASSIC ROOM TWIN");
        bedTypeMode.setAvailabel(true);
        rm1.getBeds().add(bedTypeMode);
        bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("RATES FOR CLASSIC ROOM KING");
        bedTypeMode.setAvailabel(true);
        rm1.getBeds().add(bedTypeMode);
        rm1.badgeTitle = "BEST DEAL";
        list.add(rm1);
        RoomCategoryMode rm2 = new RoomCategoryMode();
        rm2.title = "Deluxe Room";
        rm2.price = "395.50";
        rm2.savedPrice = "39.55";
        rm2.currency = "AUD";
        bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("DELUXE ROOM TWIN SOLD OUT");
        bedTypeMode.setAvailabel(false);
        rm2.getBeds().add(bedTypeMode);
        bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("RATES FOR DELUXE ROOM KING");
        bedTypeMode.setAvailabel(true);
        rm2.getBeds().add(bedTypeMode);
        rm2.badgeTitle = "";
        list.add(rm2);
        RoomCategoryMode rm3 = new RoomCategoryMode();
        rm3.title = "Luxury Room";
        rm3.price = "484.00";
        rm3.savedPrice = "48.40";
        rm3.currency = "AUD";
        bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("RATES FOR LUXURY ROOM QUEEN");
        bedTypeMode.setAvailabel(true);
        rm3.getBeds().add(bedTypeMode);
        bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("RATES FOR LUXURY ROOM KING");
        bedTypeMode.setAvailabel(true);
        rm3.getBeds().add(bedTypeMode);
        bedTypeMode = new BedTypeMode();
        bedTypeMode.setTitle("LUXURY ROOM KING SOLD OUT");
        bedTypeMode.setAvailabel(false);
        rm3.getBeds().add(bedTypeMode);
        rm3.badgeTitle = "";
        list.add(rm3);
        return list;
    }
}
