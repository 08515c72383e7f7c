/*
 * Carries one money figure split into before-tax, tax and after-tax parts, plus the currency code
 * and hotel code it belongs to. RoomDailyRateList holds one of these per day. The three doubles
 * are stored independently, and nothing here checks that before-tax plus tax equals after-tax, so
 * callers must not assume it. Unset amounts read as 0.0 and unset codes as null.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class Amount {
    private double amountAfterTax;
    private double amountBeforeTax;
    private double amountTax;
    private String currencyCode;
    private String hotelCode;

    public double getAmountAfterTax() {
        return amountAfterTax;
    }

    public double getAmountBeforeTax() {
        return amountBeforeTax;
    }

    public double getAmountTax() {
        return amountTax;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public void setAmountAfterTax(double amountAfterTax) {
        this.amountAfterTax = amountAfterTax;
    }

    public void setAmountBeforeTax(double amountBeforeTax) {
        this.amountBeforeTax = amountBeforeTax;
    }

    public void setAmountTax(double amountTax) {
        this.amountTax = amountTax;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

}
