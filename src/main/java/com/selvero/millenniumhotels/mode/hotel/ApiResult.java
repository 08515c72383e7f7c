/*
 * Holds a result record nested in OriginalTaxDetail: an ID, a name, a type, an error message,
 * integer tax and VAT figures, a per-room-per-night deposit exclusion and a list of TIS entries.
 * Each field is a plain mutable value with a matching getter and setter, and no logic links them.
 */
package com.selvero.millenniumhotels.mode.hotel;

import java.util.List;

public class ApiResult {

    private String ErrorMessage;
    private int FlatDepositExclusionPerRoomPerNight;
    private int ID;
    private String Name;
    /**
     * Tax and TaxVAT are ints, so they cannot hold a fraction; unset values read as 0.
     */
    private int Tax;
    private int TaxVAT;
    private String Type;
    /**
     * Stays null until setTIS runs; getTIS returns this same list reference, so edits made through
     * it show up in this object.
     */
    private List<TIS> TIS;

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public void setFlatDepositExclusionPerRoomPerNight(int FlatDepositExclusionPerRoomPerNight) {
        this.FlatDepositExclusionPerRoomPerNight = FlatDepositExclusionPerRoomPerNight;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setTax(int Tax) {
        this.Tax = Tax;
    }

    public void setTaxVAT(int TaxVAT) {
        this.TaxVAT = TaxVAT;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setTIS(List<TIS> TIS) {
        this.TIS = TIS;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public int getFlatDepositExclusionPerRoomPerNight() {
        return FlatDepositExclusionPerRoomPerNight;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getTax() {
        return Tax;
    }

    public int getTaxVAT() {
        return TaxVAT;
    }

    public String getType() {
        return Type;
    }

    public List<TIS> getTIS() {
        return TIS;
    }

}
