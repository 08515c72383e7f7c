/*
 * Groups four doubles: before-tax and after-tax totals plus their averaged counterparts. PriceMode
 * and RoomPrice reuse this one shape for prices, point costs and savings, so a field's meaning
 * depends on which holder field it sits in. Nothing here computes the averages from the totals.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class AvgTax {
    private double aftertax;
    private double avgaftertax;
    private double avgbeforetax;
    private double beforetax;

    public double getAftertax() {
        return aftertax;
    }

    public double getAvgaftertax() {
        return avgaftertax;
    }

    public double getAvgbeforetax() {
        return avgbeforetax;
    }

    public double getBeforetax() {
        return beforetax;
    }

    public void setAftertax(double aftertax) {
        this.aftertax = aftertax;
    }

    public void setAvgaftertax(double avgaftertax) {
        this.avgaftertax = avgaftertax;
    }

    public void setAvgbeforetax(double avgbeforetax) {
        this.avgbeforetax = avgbeforetax;
    }

    public void setBeforetax(double beforetax) {
        this.beforetax = beforetax;
    }
}
