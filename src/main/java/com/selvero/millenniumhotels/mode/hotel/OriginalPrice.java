/*
 * Describes a price for a stay: three Tax totals, a list of per-day DailyRates, a day count, a
 * channel, a hotel code, a tax detail string and two flags. The fields are independent mutable
 * values. Nothing here derives the totals from the daily rates or checks the day count against the
 * size of that list.
 */
package com.selvero.millenniumhotels.mode.hotel;

import java.util.List;

public class OriginalPrice {
    /**
     * Read through getBeforeeqafter; nothing in this class sets this flag from, or checks it
     * against, the stored amounts.
     */
    private boolean beforeeqafter;
    private String channel;
    /**
     * crsoriginaltotal, originalonlinetotal and originaltotal all share the Tax type, so only the
     * field that holds a value tells them apart; any of them may be null while the others are set.
     */
    private Tax crsoriginaltotal;
    private List<DailyRates> dailyrates;
    private int day;
    private String hotelcode;
    private Tax originalonlinetotal;
    /**
     * Kept as a raw string, not as an OriginalTaxDetail object, so turning it into that type must
     * happen outside this class.
     */
    private String originaltaxdetail;
    private Tax originaltotal;
    /**
     * PriceMode and RoomPrice each carry a flag with this same name; each copy is stored
     * separately and they can differ.
     */
    private boolean showwithtax;

    public boolean getBeforeeqafter() {
        return beforeeqafter;
    }

    public String getChannel() {
        return channel;
    }

    public Tax getCrsoriginaltotal() {
        return crsoriginaltotal;
    }

    public List<DailyRates> getDailyrates() {
        return dailyrates;
    }

    public int getDay() {
        return day;
    }

    public String getHotelcode() {
        return hotelcode;
    }

    public Tax getOriginalonlinetotal() {
        return originalonlinetotal;
    }

    public String getOriginaltaxdetail() {
        return originaltaxdetail;
    }

    public Tax getOriginaltotal() {
        return originaltotal;
    }

    public boolean getShowwithtax() {
        return showwithtax;
    }

    public void setBeforeeqafter(boolean beforeeqafter) {
        this.beforeeqafter = beforeeqafter;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCrsoriginaltotal(Tax crsoriginaltotal) {
        this.crsoriginaltotal = crsoriginaltotal;
    }

    public void setDailyrates(List<DailyRates> dailyrates) {
        this.dailyrates = dailyrates;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHotelcode(String hotelcode) {
        this.hotelcode = hotelcode;
    }

    public void setOriginalonlinetotal(Tax originalonlinetotal) {
        this.originalonlinetotal = originalonlinetotal;
    }

    public void setOriginaltaxdetail(String originaltaxdetail) {
        this.originaltaxdetail = originaltaxdetail;
    }

    public void setOriginaltotal(Tax originaltotal) {
        this.originaltotal = originaltotal;
    }

    public void setShowwithtax(boolean showwithtax) {
        this.showwithtax = showwithtax;
    }

}
