/*
 * Records one day's before-tax amount and tax together with the date they apply to; OriginalPrice
 * keeps a list of these. The date stays a raw string, so callers must parse it before comparing
 * dates, and nothing here adds the two amounts.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class DailyRates {
    private double AmountBeforeTax;
    private double AmountTax;
    private String EffectiveDate;

    public double getAmountBeforeTax() {
        return AmountBeforeTax;
    }

    public double getAmountTax() {
        return AmountTax;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public void setAmountBeforeTax(double amountBeforeTax) {
        AmountBeforeTax = amountBeforeTax;
    }

    public void setAmountTax(double amountTax) {
        AmountTax = amountTax;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }
}
