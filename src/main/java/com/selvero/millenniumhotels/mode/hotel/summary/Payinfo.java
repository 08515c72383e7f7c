/*
 * Carries seven payment values: a currency code string and six doubles for points and prices. Each
 * field has a plain getter and setter with no checks, so an unset double reads as 0.0 and the
 * currency code as null. Nothing here ties the fields to one another, so any sum or balance
 * between them is left to whoever fills the object.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Payinfo {
    private double banlancepoints;
    private double costpoints;
    private String currencycode;
    private double offlinepayprice;
    private double onlinepayprice;
    private double paypoints;
    /**
     * The price is a double, so a total built by adding prices can carry binary rounding error,
     * e.g. 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double totalprice;

    public double getBanlancepoints() {
        return this.banlancepoints;
    }

    public double getCostpoints() {
        return this.costpoints;
    }

    public String getCurrencycode() {
        return this.currencycode;
    }

    public double getOfflinepayprice() {
        return this.offlinepayprice;
    }

    public double getOnlinepayprice() {
        return this.onlinepayprice;
    }

    public double getPaypoints() {
        return this.paypoints;
    }

    public double getTotalprice() {
        return this.totalprice;
    }

    public void setBanlancepoints(double banlancepoints) {
        this.banlancepoints = banlancepoints;
    }

    public void setCostpoints(double costpoints) {
        this.costpoints = costpoints;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setOfflinepayprice(double offlinepayprice) {
        this.offlinepayprice = offlinepayprice;
    }

    public void setOnlinepayprice(double onlinepayprice) {
        this.onlinepayprice = onlinepayprice;
    }

    public void setPaypoints(double paypoints) {
        this.paypoints = paypoints;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }
}
