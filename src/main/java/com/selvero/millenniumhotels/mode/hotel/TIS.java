/*
 * Holds one tax or charge item as plain mutable state: a name, two string codes for charge base
 * and charge type, four int values (amount, rate, formula, type) and an inclusion flag. The
 * getters and setters pass values straight through with no checks or conversion, so a field that
 * was never set reads back as null, 0 or false.
 */
package com.selvero.millenniumhotels.mode.hotel;

/**
 * Amt and Rate are ints, so a fractional figure such as 12.5 has to be scaled or rounded by the
 * caller before it can be stored.
 */
public  class TIS{
    private String ChargeBase;

    private String ChargeType;

    private int Amt;

    private boolean Inc;

    private String Name;

    private int Rate;

    private int ChargeFormula;

    private int Type;

    public int getAmt (){return this.Amt;}

    public String getChargeBase (){ return  this.ChargeBase;}

    public int getChargeFormula (){ return  this.ChargeFormula;}

    public String getChargeType (){return this.ChargeType;}

    public boolean getInc (){return this.Inc;}

    public String getName (){return this.Name;}

    public int getRate (){return this.Rate;}

    public int getType (){return this.Type;}

    public void setAmt ( int Amt ){ this.Amt = Amt;}

    public void setChargeBase ( String ChargeBase ){ this.ChargeBase = ChargeBase;}

    public void setChargeFormula ( int ChargeFormula ){ this.ChargeFormula = ChargeFormula;}

    public void setChargeType ( String ChargeType ){ this.ChargeType = ChargeType;}

    public void setInc (  boolean Inc ){this.Inc = Inc;}

    public void setName ( String Name ){this.Name = Name;}

    public void setRate (  int Rate ){ this.Rate = Rate;}

    public void setType (  int Type ){ this.Type = Type;}

}
