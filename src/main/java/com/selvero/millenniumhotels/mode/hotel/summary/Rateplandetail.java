/*
 * Holds the name and guaranteeDesc strings and a paymentType int. The int is stored as given and
 * nothing in this class interprets it.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Rateplandetail {
    private String guaranteeDesc;
    private String name;
    /**
     * A paymentType that was never set reads as 0, so 0 cannot be told apart from a missing value.
     */
    private int paymentType;

    public String getGuaranteeDesc() {
        return this.guaranteeDesc;
    }

    public String getName() {
        return this.name;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public void setGuaranteeDesc(String guaranteeDesc) {
        this.guaranteeDesc = guaranteeDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
