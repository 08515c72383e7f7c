/*
 * Holds the criteria of one hotel search: destination fields, three booking codes, check-in and
 * check-out dates, room and guest counts, an accessible flag and a show-as-points toggle. The
 * count setters recompute totalNum each time, so it always reflects the latest room, adult and
 * children values. setDate stores both calendars and caches a short display range.
 * getGuestsOrRooms turns the counts into a localized summary label. Changes to the points toggle
 * are pushed to subscribers through a PublishSubject.
 */
package com.selvero.millenniumhotels.mode;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;

import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

public class UserSearchSetting {
    private String hotelCode;
    private String hotelRegionId;
    private String hotelRegion;
    private String hotelCountryCode;
    private String hotelCountry;
    private String hotelBrand;
    private String location;
    private String date;
    private String hotelName;
    private String promoCode;
    private String groupCode;
    private String discountCode;
    private int room;
    private int adult;
    private int children;
    private int totalNum;
    private Calendar startDay;
    private Calendar endDay;
    private boolean accessible;
    private boolean mShowAsPoint;
    /**
     * Observers of getShowAsPoint receive each value passed to setShowAsPoint; since this is a
     * PublishSubject, earlier values are not replayed, so late subscribers should read
     * isShowAsPoint first.
     */
    private PublishSubject<Boolean> showAsPoint;

    public UserSearchSetting() {
        mShowAsPoint = false;
        showAsPoint = PublishSubject.create();
    }

    /**
     * Sets the codes to empty strings rather than null; the getters return "" in both cases.
     */
    public void clearCode() {
        promoCode = "";
        groupCode = "";
        discountCode = "";
    }

    /**
     * True when at least one of the three codes is non-empty according to AppUtils.isNullOrEmpty.
     */
    public boolean hasValidCode() {
        return (!AppUtils.isNullOrEmpty(promoCode) || !AppUtils.isNullOrEmpty(groupCode) || !AppUtils.isNullOrEmpty
                (discountCode));
    }

    public String getDiscountCode() {
        return discountCode == null ? "" : discountCode;
    }

    public String getGroupCode() {
        return groupCode == null ? "" : groupCode;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getPromoCode() {
        return promoCode == null ? "" : promoCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public boolean isShowAsPoint() {
        return mShowAsPoint;
    }

    public PublishSubject<Boolean> getShowAsPoint() {
        return showAsPoint;
    }

    /**
     * Updates the stored flag before emitting, so a subscriber reading isShowAsPoint during onNext
     * sees the new value.
     */
    public void setShowAsPoint(boolean showAsPoint) {
        mShowAsPoint = showAsPoint;
        this.showAsPoint.onNext(showAsPoint);
    }

    public boolean isAccessible() {
        return accessible;
    }

    public void setAccessible(boolean accessible) {
        this.accessible = accessible;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public String getHotelCountry() {
        return hotelCountry;
    }

    public void setHotelCountry(String hotelCountry) {
        this.hotelCountry = hotelCountry;
    }

    public String getHotelCountryCode() {
        return hotelCountryCode;
    }

    public void setHotelCountryCode(String hotelCountryCode) {
        this.hotelCountryCode = hotelCountryCode;
    }

    public String getHotelRegionId() {
        return hotelRegionId;
    }

    public void setHotelRegionId(String hotelRegionId) {
        this.hotelRegionId = hotelRegionId;
    }

    public String getHotelRegion() {
        return hotelRegion;
    }

    public void setHotelRegion(String hotelRegion) {
        this.hotelRegion = hotelRegion;
    }

    public String getHotelBrand() {
        return hotelBrand;
    }

    public void setHotelBrand(String hotelBrand) {
        this.hotelBrand = hotelBrand;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    /**
     * Counts rooms times guests per room. For example, 2 rooms with 2 adults and 1 child give 2 *
     * (2 + 1) = 6.
     */
    private void calculateTotalNum() {
        totalNum = room * (adult + children);
    }

    /**
     * The calendars are stored by reference and the date string is built only here, so a later
     * change to a passed Calendar alters startDay or endDay but not the cached date.
     */
    public void setDate(Calendar start, Calendar stop) {
        startDay = start;
        endDay = stop;
        date = DateFormatter.formatDateRangeShort(startDay, endDay);
    }

    public Calendar getStartDay() {
        return startDay;
    }

    public String getCheckInParamStr() {
        return DateFormatter.formatIsoDate(startDay);
    }

    public String getCheckOutParamStr() {
        return DateFormatter.formatIsoDate(endDay);
    }

    public Calendar getEndDay() {
        return endDay;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
        calculateTotalNum();
    }

    public int getAdult() {
        return adult;
    }

    public void setAdult(int adult) {
        this.adult = adult;
        calculateTotalNum();
    }

    public int getChildren() {
        return children;
    }

    public void setChildren(int children) {
        this.children = children;
        calculateTotalNum();
    }

    /**
     * Sets all three counts before recomputing once, so totalNum never holds a mix of old and new
     * values.
     */
    public void setSearchNums(int room, int adult, int children) {
        this.room = room;
        this.adult = adult;
        this.children = children;
        calculateTotalNum();
    }

    /**
     * Only the two dates are checked; counts, codes and destination may still be unset.
     */
    public boolean canSearching() {
        return (startDay != null && endDay != null);
    }

    /**
     * With more than one room the label shows the room count; otherwise it shows totalNum as
     * guests. For example, 1 room with 2 adults and 1 child gives a guest label for 3, while 3
     * rooms give a room label for 3.
     */
    public String getGuestsOrRooms() {
        if (room > 1) {
            return String.valueOf(LanguageManager.companion.getInstance().getLanguageCache().formatPluralString(R.string.trip_info_room, R
                    .string.trip_info_room_plural, room, String.valueOf(room)));
        }
        return String.valueOf(LanguageManager.companion.getInstance().getLanguageCache().formatPluralString(R.string.trip_info_guest, R
                .string.trip_info_guest_plural, totalNum, String.valueOf(totalNum)));
    }
}
