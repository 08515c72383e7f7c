/*
 * Holds card details for payment (number, holder name, expiry month and year, and security code),
 * all kept as strings so that a leading zero, as in "07", is preserved.
 */
package com.selvero.millenniumhotels.mode.hotel.pay;

public class CreditCardInfo {
    private String cardnumber;
    private String name;
    private String expiremoth;
    private String expireyear;
    private String securitycode;

    public String getCardnumber() {
        return cardnumber;
    }

    public String getExpiremoth() {
        return expiremoth;
    }

    public String getExpireyear() {
        return expireyear;
    }

    public String getName() {
        return name;
    }

    public String getSecuritycode() {
        return securitycode;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setExpiremoth(String expiremoth) {
        this.expiremoth = expiremoth;
    }

    public void setExpireyear(String expireyear) {
        this.expireyear = expireyear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecuritycode(String securitycode) {
        this.securitycode = securitycode;
    }

    /**
     * Builds the text by joining every field inside quotes, so a null field prints as null between
     * the quotes, and every field appears in full, the card number and security code included.
     */
    @Override
    public String toString() {
        return "CreditCardInfo{" +
                "cardnumber='" + cardnumber + '\'' +
                ", name='" + name + '\'' +
                ", expiremoth='" + expiremoth + '\'' +
                ", expireyear='" + expireyear + '\'' +
                ", securitycode='" + securitycode + '\'' +
                '}';
    }
}
