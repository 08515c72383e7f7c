/*
 * Holds one tax item with the same eight fields and types as TIS: name, charge base and charge
 * type strings, an int type, rate, formula and amount, and an inclusion flag. The accessors only
 * store and return values, so unset strings read as null, ints as 0 and the flag as false.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class TaxItemDetails {

    private String Name;
    private String ChargeBase;
    private String ChargeType;
    private int Type;
    private int Rate;
    private int ChargeFormula;
    /**
     * Amt and Rate are whole numbers, so a value such as 12.5 must be scaled or rounded before it
     * can be set here.
     */
    private int Amt;
    private boolean Inc;

    public int getAmt() {
        return Amt;
    }

    public String getChargeBase() {
        return ChargeBase;
    }

    public int getChargeFormula() {
        return ChargeFormula;
    }

    public String getChargeType() {
        return ChargeType;
    }

    public boolean getInc() {
        return Inc;
    }

    public String getName() {
        return Name;
    }

    public int getRate() {
        return Rate;
    }

    public int getType() {
        return Type;
    }

    public void setAmt(int amt) {
        Amt = amt;
    }

    public void setChargeBase(String chargebase) {
        ChargeBase = chargebase;
    }

    public void setChargeFormula(int chargeformula) {
        ChargeFormula = chargeformula;
    }

    public void setChargeType(String chargetype) {
        ChargeType = chargetype;
    }

    public void setInc(boolean inc) {
        Inc = inc;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRate(int rate) {
        Rate = rate;
    }

    public void setType(int type) {
        Type = type;
    }
}
