/*
 * Holds a tax lookup response: a success flag, an error message, a nested ApiResult, a list of
 * TaxItemDetails and integer tax and VAT totals. Every field is a plain mutable value with no
 * logic joining them.
 */
package com.selvero.millenniumhotels.mode.hotel;

import java.util.List;

public class OriginalTaxDetail {
    private ApiResult ApiResult;
    private String ErrorMessage;
    /**
     * Defaults to false, so an object that was never filled reads as unsuccessful.
     */
    private boolean Success;
    private List<TaxItemDetails> TaxItemDetails;
    /**
     * The totals are ints and cannot hold a fraction. Nothing here sums the TaxItemDetails into
     * them, so they hold whatever the setters were given.
     */
    private int TotalTax;
    private int TotalVat;

    public ApiResult getApiResult() {
        return ApiResult;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean getSuccess() {
        return Success;
    }

    public List<TaxItemDetails> getTaxItemDetails() {
        return TaxItemDetails;
    }

    public int getTotalTax() {
        return TotalTax;
    }

    public int getTotalVat() {
        return TotalVat;
    }

    public void setApiResult(ApiResult ApiResult) {
        this.ApiResult = ApiResult;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public void setTaxItemDetails(List<TaxItemDetails> TaxItemDetails) {
        this.TaxItemDetails = TaxItemDetails;
    }

    public void setTotalTax(int TotalTax) {
        this.TotalTax = TotalTax;
    }

    public void setTotalVat(int TotalVat) {
        this.TotalVat = TotalVat;
    }

}
