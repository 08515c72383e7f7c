/*
 * Carries one price split into a tax amount, a pre-tax amount and a post-tax amount, plus a
 * currency code, with plain accessors and no arithmetic.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class Tax {

    /**
     * The three amounts are set independently, and nothing here keeps aftertax equal to beforetax
     * plus tax; any such relation is up to the code that fills them.
     */
    private double tax;
    private double beforetax;
    private double aftertax;
    private String currencycode;

    public double getAftertax() {
        return aftertax;
    }

    public double getBeforetax() {
        return beforetax;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public double getTax() {
        return tax;
    }

    public void setAftertax(double aftertax) {
        this.aftertax = aftertax;
    }

    public void setBeforetax(double beforetax) {
        this.beforetax = beforetax;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

}
