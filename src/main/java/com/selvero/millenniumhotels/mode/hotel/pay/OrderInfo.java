/*
 * Holds the state of one order. It covers the order id and an int status, the tax with its before
 * and after amounts and a currency, a paid flag, points earned and redeemed, offline, redeem and
 * final prices, and a card string. Every accessor stores or returns a single field as it is, and
 * nothing here derives finalpay or tax from the other amounts.
 */
package com.selvero.millenniumhotels.mode.hotel.pay;

public class OrderInfo {

    private String orderid;
    private int orderstatus;
    private double tax;
    private double beforetax;
    private double aftertax;
    private String currency;
    private boolean paystatus;
    private double offlineprice;
    private int earnpoints;
    /**
     * Points are ints while the money fields are doubles, so sums of money are binary floating
     * point and can carry rounding error, for example 0.1 + 0.2 reads as 0.30000000000000004.
     */
    private double redeemprice;
    private int redeempoints;
    private double finalpay;
    /**
     * The card is kept as one plain string, not as a CreditCardInfo object.
     */
    private String creditcard;

    public double getAftertax() {
        return aftertax;
    }

    public double getBeforetax() {
        return beforetax;
    }

    public String getCreditcard() {
        return creditcard;
    }

    public String getCurrency() {
        return currency;
    }

    public int getEarnpoints() {
        return earnpoints;
    }

    public double getFinalpay() {
        return finalpay;
    }

    public double getOfflineprice() {
        return offlineprice;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public int getRedeempoints() {
        return redeempoints;
    }

    public double getRedeemprice() {
        return redeemprice;
    }

    public double getTax() {
        return tax;
    }

    public boolean isPaystatus() {
        return paystatus;
    }

    public void setAftertax(double aftertax) {
        this.aftertax = aftertax;
    }

    public void setBeforetax(double beforetax) {
        this.beforetax = beforetax;
    }

    public void setCreditcard(String creditcard) {
        this.creditcard = creditcard;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEarnpoints(int earnpoints) {
        this.earnpoints = earnpoints;
    }

    public void setFinalpay(double finalpay) {
        this.finalpay = finalpay;
    }

    public void setOfflineprice(double offlineprice) {
        this.offlineprice = offlineprice;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setPaystatus(boolean paystatus) {
        this.paystatus = paystatus;
    }

    public void setRedeempoints(int redeempoints) {
        this.redeempoints = redeempoints;
    }

    public void setRedeemprice(double redeemprice) {
        this.redeemprice = redeemprice;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }
}
