/*
 * Holds a single tax line, made of a type string, an amount and a currency, and each setter writes
 * exactly one field directly.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class TaxDetailList {

    private String TaxType;
    private double Amount;
    private String Currency;

    public double getAmount() {
        return Amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setTaxType(String taxtype) {
        TaxType = taxtype;
    }
}
