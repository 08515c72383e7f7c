/*
 * Builds the hotel details view model from a HotelDetailsResponse. createFromResponse copies the
 * hotel's identity, location, banners and amenities and appends four contact entries. It then
 * turns each room category into a RoomCategoryMode with its beds, plus a headline price and saved
 * price taken from the first room type's first rate plan. getBanners later consults the image
 * categories copied from the optional vScape response and prefers them over the hotel's own info
 * images. Every list field starts empty and its getter returns the live list, so a caller that
 * adds to it changes this instance.
 */
package com.selvero.millenniumhotels.mode;

import com.selvero.millenniumhotels.kotlin.mode.ImageCategory;
import com.selvero.millenniumhotels.kotlin.mode.Amenity;
import com.selvero.millenniumhotels.mode.hotel.Imagelist;
import com.selvero.millenniumhotels.mode.hotel.PriceMode;
import com.selvero.millenniumhotels.mode.hotel.RatePlanList;
import com.selvero.millenniumhotels.mode.hotel.RoomCategoryList;
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList;
import com.selvero.millenniumhotels.net.responses.HotelDetailsResponse;
import com.selvero.millenniumhotels.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsMode {
    private List<Amenity> amenites = new ArrayList();
    private List<String> banners = new ArrayList();
    private String city;
    private String dateBetween;
    private double discount;
    private String guests;
    private String hotelCode;
    private int id;
    private List<ImageCategory> imageCategories = new ArrayList();
    private List<HotelInfoSubMode> infos = new ArrayList();
    private double lat;
    private double lng;
    private List<RoomCategoryMode> roomTypes = new ArrayList();
    private String title;

    /**
     * The hotel detail and its address are dereferenced without null checks, so the response must
     * carry both. The vScape response, the room category list, each room type list and each
     * amenity list may be null and are then skipped.
     */
    public static HotelDetailsMode createFromResponse(HotelDetailsResponse hotelDetailsResponse) {
        List<Amenity> amenitielist;
        HotelDetailsMode mode = new HotelDetailsMode();
        // Image categories are taken only when the vScape response is present; getBanners searches
        // them for the HOTEL category.
        if (hotelDetailsResponse.getvScapeResponse() != null) {
            mode.getImageCategories().addAll(hotelDetailsResponse.getvScapeResponse().getCategories());
        }
        mode.id = hotelDetailsResponse.getHoteldetail().getHotelid();
        mode.banners.addAll(hotelDetailsResponse.getHoteldetail().getInfoimages());
        mode.city = hotelDetailsResponse.getHoteldetail().getAddress().getCity();
        mode.title = hotelDetailsResponse.getHoteldetail().getName();
        mode.hotelCode = hotelDetailsResponse.getHoteldetail().getHotelCode();
        // The hotel's loyalty discount is stored here and then copied onto each room category and
        // each bed built below.
        mode.discount = hotelDetailsResponse.getHoteldetail().getLoyaltydiscount();
        mode.amenites.addAll(hotelDetailsResponse.getHoteldetail().getAmenities());
        mode.lat = hotelDetailsResponse.getHoteldetail().getLat();
        mode.lng = hotelDetailsResponse.getHoteldetail().getLng();
        // Four info entries are appended in a fixed order with type codes 2, 1, 3 and 0: the first
        // address line, the telephone, the email, and a final entry with no title.
        HotelInfoSubMode tem = new HotelInfoSubMode();
        tem.setType(2);
        tem.setTitle(hotelDetailsResponse.getHoteldetail().getAddress().getAddress1());
        mode.infos.add(tem);
        HotelInfoSubMode hotelInfoSubMode = new HotelInfoSubMode();
        hotelInfoSubMode.setType(1);
        hotelInfoSubMode.setTitle(hotelDetailsResponse.getHoteldetail().getTelphone());
        mode.infos.add(hotelInfoSubMode);
        hotelInfoSubMode = new HotelInfoSubMode();
        hotelInfoSubMode.setType(3);
        hotelInfoSubMode.setTitle(hotelDetailsResponse.getHoteldetail().getEmail());
        mode.infos.add(hotelInfoSubMode);
        hotelInfoSubMode = new HotelInfoSubMode();
        hotelInfoSubMode.setType(0);
        mode.infos.add(hotelInfoSubMode);
        // When there is no room category list, roomTypes stays empty.
        List<RoomCategoryList> roomcategorylist = hotelDetailsResponse.getRoomcategorylist();
        if (roomcategorylist != null) {
            for (RoomCategoryList roomCategoryList : roomcategorylist) {
                RoomCategoryMode tem2 = new RoomCategoryMode();
                tem2.setDiscount(Double.valueOf(mode.discount));
                tem2.setFacility(roomCategoryList.getRoomsize());
                tem2.setBadgeTitle(roomCategoryList.getBadgetitle());
                tem2.setCurrency(hotelDetailsResponse.getCurrencycode());
                tem2.setTitle(roomCategoryList.getRoomcategoryname());
                tem2.setDesc(roomCategoryList.getLongdecription());
                // Uses the first image's media URL, or an empty string when the image list is
                // empty; the image list itself must not be null.
                tem2.setImageUrl(roomCategoryList.getImagelist().size() == 0 ? "" : ((Imagelist) roomCategoryList.getImagelist().get(0)).getMediaurl());
                amenitielist = roomCategoryList.getAmenitielist();
                if (amenitielist != null) {
                    for (Amenity item : amenitielist) {
                        // Each amenity is rebuilt as a new Amenity that carries only its name and
                        // icon.
                        Amenity in = new Amenity();
                        in.setName(item.getName());
                        in.setIcon(item.getIcon());
                        tem2.getAmenities().add(in);
                    }
                }
                // Holds the category's first room type whatever its availability, so that room
                // type's rate plans alone decide the category's prices.
                RoomTypeList roomTypeList = null;
                List<RoomTypeList> roomtypelist = roomCategoryList.getRoomtypelist();
                if (roomtypelist != null) {
                    for (RoomTypeList roomType : roomtypelist) {
                        BedTypeMode bedTypeMode = new BedTypeMode();
                        bedTypeMode.setTitle(roomType.getRoomtypename());
                        bedTypeMode.setAvailabel(roomType.getAvailability());
                        bedTypeMode.setRoomCode(roomType.getRoomtypecode());
                        bedTypeMode.setRoomsize(roomCategoryList.getRoomsize());
                        bedTypeMode.setDiscount(mode.discount);
                        if (roomTypeList == null) {
                            roomTypeList = roomType;
                        }
                        tem2.getBeds().add(bedTypeMode);
                    }
                }
                if (roomTypeList != null) {
                    List<RatePlanList> list = roomTypeList.getRateplanlist();
                    // Only the first rate plan is read. With no room type or no rate plans, price
                    // and savedPrice stay null.
                    if (list != null && list.size() > 0) {
                        RatePlanList roomrule = list.get(0);
                        // getRoomprice() is dereferenced directly, so a rate plan must carry a
                        // room price; the final price inside it may be null.
                        PriceMode roomRate = roomrule.getRoomprice().getFinalprice();
                        // isInRate stays 1 unless a final price exists and its showwithtax flag is
                        // false.
                        int isInRate = 1;
                        if (roomRate != null && !roomRate.getShowwithtax()) {
                            isInRate = 0;
                        }
                        double inAfterPrice = 0.0d;
                        // inBeForPrice holds the average after-tax amount and inTaxPrice the
                        // average before-tax amount; both are 0 when there is no final price.
                        double inBeForPrice = roomRate == null ? 0.0d : roomRate.getAvgprice().getAftertax();
                        double inTaxPrice = roomRate == null ? 0.0d : roomRate.getAvgprice().getBeforetax();
                        // A saved amount is 0 when either the final price or the saved price is
                        // missing.
                        double saveRateAfter = (roomRate == null || roomrule.getRoomprice().getSavedprice() == null) ? 0.0d : roomrule.getRoomprice().getSavedprice().getAftertax();
                        double saveRateBefor = (roomRate == null || roomrule.getRoomprice().getSavedprice() == null) ? 0.0d : roomrule.getRoomprice().getSavedprice().getBeforetax();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("");
                        // With isInRate 1 the price shows the after-tax average, otherwise the
                        // before-tax one. For example, averages of 110 after tax and 100 before
                        // tax, with showwithtax false, give the formatted 100.
                        stringBuilder.append(isInRate != 0 ? NumberFormatter.formatDecimal(inBeForPrice) : NumberFormatter.formatDecimal(inTaxPrice));
                        tem2.setPrice(stringBuilder.toString());
                        stringBuilder = new StringBuilder();
                        stringBuilder.append("");
                        // The saved price follows the room price's own showwithtax flag, not the
                        // final price's flag used for the headline price, so the two figures can
                        // differ in whether tax is included.
                        if (roomrule.getRoomprice().getShowwithtax()) {
                            inAfterPrice = saveRateAfter;
                        } else {
                            inAfterPrice = saveRateBefor;
                        }
                        stringBuilder.append(NumberFormatter.formatDecimal(inAfterPrice));
                        tem2.setSavedPrice(stringBuilder.toString());
                    }
                }
                // A category is added even when it has no room types or rate plans, so the list
                // holds one entry per category in response order.
                mode.getRoomTypes().add(tem2);
            }
        }
        return mode;
    }

    public List<Amenity> getAmenites() {
        return this.amenites;
    }

    /**
     * Returns the image URLs of the first image category named exactly "HOTEL", and otherwise
     * falls back to the banners copied from the hotel's info images; either way the stored list is
     * returned, not a copy.
     */
    public List<String> getBanners() {
        for (ImageCategory category : this.imageCategories) {
            if ("HOTEL".equals(category.getCategoryName())) {
                return category.getImageUrls();
            }
        }
        return this.banners;
    }

    public String getCity() {
        return this.city;
    }

    public String getDateBetween() {
        return this.dateBetween;
    }

    public double getDiscount() {
        return this.discount;
    }

    public String getGuests() {
        return this.guests;
    }

    public String getHotelCode() {
        return this.hotelCode;
    }

    public int getId() {
        return this.id;
    }

    public List<ImageCategory> getImageCategories() {
        return this.imageCategories;
    }

    public List<HotelInfoSubMode> getInfos() {
        return this.infos;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public List<RoomCategoryMode> getRoomTypes() {
        return this.roomTypes;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateBetween(String dateBetween) {
        this.dateBetween = dateBetween;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGuests(String guests) {
        this.guests = guests;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfos(List<HotelInfoSubMode> infos) {
        this.infos = infos;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRoomTypes(List<RoomCategoryMode> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
