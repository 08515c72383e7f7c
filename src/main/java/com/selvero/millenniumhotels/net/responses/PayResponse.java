/*
 * Holds the reply to a payment request: an order id and a pay URL, both public fields with
 * accessors and a toString that quotes each value.
 */
package com.selvero.millenniumhotels.net.responses;

public class PayResponse {
    public String orderid;
    public String payurl;

    public PayResponse() {
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayurl() {
        return payurl;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public String toString() {
        return "PayResponse{orderid='" + orderid + '\'' + ", payurl='" + payurl + '\'' + '}';
    }

}
