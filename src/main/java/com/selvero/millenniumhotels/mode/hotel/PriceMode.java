/*
 * Bundles the final price figures for a rate: a plain total and totals with service as Tax, with
 * separate online and offline variants; averaged price and point costs as AvgTax; per-day
 * RoomDailyRateList entries; tax detail rows; a discount code and a tax display flag. RoomPrice
 * holds one of these as finalprice. The fields are independent, and no method here relates the
 * totals to the daily list or to the tax rows.
 */
package com.selvero.millenniumhotels.mode.hotel;

import java.util.List;

public class PriceMode {
    /**
     * avgprice, costpoints and costpointswithservice share the AvgTax type, so each one carries
     * both totals and averages, before and after tax.
     */
    private AvgTax avgprice;
    private AvgTax costpoints;
    private AvgTax costpointswithservice;
    private String discountcode;
    /**
     * The offline, online and combined with-service totals are separate Tax objects; any of them
     * may be null while the others are set.
     */
    private Tax offlinetotalwithservice;
    private Tax onlinetotalwithservice;
    /**
     * Each entry carries its own Amount and date. The list stays null until it is set, and the
     * getter returns the same reference.
     */
    private List<RoomDailyRateList> roomdailyratelist;
    /**
     * Read through getShowwithtax; RoomPrice and OriginalPrice keep their own copies of this flag,
     * which may disagree with it.
     */
    private boolean showwithtax;
    private List<TaxDetailList> taxdetaillist;
    private Tax total;
    private Tax totalwithservice;

    public AvgTax getAvgprice() {
        return avgprice;
    }

    public AvgTax getCostpoints() {
        return costpoints;
    }

    public AvgTax getCostpointswithservice() {
        return costpointswithservice;
    }

    public String getDiscountcode() {
        return discountcode;
    }

    public Tax getOfflinetotalwithservice() {
        return offlinetotalwithservice;
    }

    public Tax getOnlinetotalwithservice() {
        return onlinetotalwithservice;
    }

    public List<RoomDailyRateList> getRoomdailyratelist() {
        return roomdailyratelist;
    }

    public boolean getShowwithtax() {
        return showwithtax;
    }

    public List<TaxDetailList> getTaxdetaillist() {
        return taxdetaillist;
    }

    public Tax getTotal() {
        return total;
    }

    public Tax getTotalwithservice() {
        return totalwithservice;
    }

    public void setAvgprice(AvgTax avgprice) {
        this.avgprice = avgprice;
    }

    public void setCostpoints(AvgTax costpoints) {
        this.costpoints = costpoints;
    }

    public void setCostpointswithservice(AvgTax costpointswithservice) {
        this.costpointswithservice = costpointswithservice;
    }

    public void setDiscountcode(String discountcode) {
        this.discountcode = discountcode;
    }

    public void setOfflinetotalwithservice(Tax offlinetotalwithservice) {
        this.offlinetotalwithservice = offlinetotalwithservice;
    }

    public void setOnlinetotalwithservice(Tax onlinetotalwithservice) {
        this.onlinetotalwithservice = onlinetotalwithservice;
    }

    public void setRoomdailyratelist(List<RoomDailyRateList> roomdailyratelist) {
        this.roomdailyratelist = roomdailyratelist;
    }

    public void setShowwithtax(boolean showwithtax) {
        this.showwithtax = showwithtax;
    }

    public void setTaxdetaillist(List<TaxDetailList> taxdetaillist) {
        this.taxdetaillist = taxdetaillist;
    }

    public void setTotal(Tax total) {
        this.total = total;
    }

    public void setTotalwithservice(Tax totalwithservice) {
        this.totalwithservice = totalwithservice;
    }

}
