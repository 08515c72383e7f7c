/*
 * Records one day's price for a room rate: an Amount with before-tax, tax and after-tax parts, the
 * date as a string, two channel strings and two flags. PriceMode keeps a list of these, one entry
 * per day.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class RoomDailyRateList {
    private Amount amount;
    /**
     * This flag is stored as given; nothing here compares the Amount's before-tax and after-tax
     * values to set it.
     */
    private boolean beforetaxeqaftertax;
    private String channel;
    /**
     * The date is kept as a raw string, so ordering or range checks need parsing outside this
     * class.
     */
    private String effectivedate;
    private String maxchannel;
    private boolean rageflg;

    public Amount getAmount() {
        return amount;
    }

    public boolean getBeforetaxeqaftertax() {
        return beforetaxeqaftertax;
    }

    public String getChannel() {
        return channel;
    }

    public String getEffectivedate() {
        return effectivedate;
    }

    public String getMaxchannel() {
        return maxchannel;
    }

    public boolean getRageflg() {
        return rageflg;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setBeforetaxeqaftertax(boolean beforetaxeqaftertax) {
        this.beforetaxeqaftertax = beforetaxeqaftertax;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    public void setMaxchannel(String maxchannel) {
        this.maxchannel = maxchannel;
    }

    public void setRageflg(boolean rageflg) {
        this.rageflg = rageflg;
    }

}
