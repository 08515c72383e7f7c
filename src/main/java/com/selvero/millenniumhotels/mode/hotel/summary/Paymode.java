/*
 * Holds four boolean flags, alipay, chinaunionpay, creditcard and paypal, each with a getter and
 * setter. The flags are independent of each other, so any number of them may be true at once, and
 * a new instance starts with all four false.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Paymode {
    private boolean alipay;
    private boolean chinaunionpay;
    private boolean creditcard;
    private boolean paypal;

    public boolean getAlipay() {
        return this.alipay;
    }

    public boolean getChinaunionpay() {
        return this.chinaunionpay;
    }

    public boolean getCreditcard() {
        return this.creditcard;
    }

    public boolean getPaypal() {
        return this.paypal;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public void setChinaunionpay(boolean chinaunionpay) {
        this.chinaunionpay = chinaunionpay;
    }

    public void setCreditcard(boolean creditcard) {
        this.creditcard = creditcard;
    }

    public void setPaypal(boolean paypal) {
        this.paypal = paypal;
    }
}
