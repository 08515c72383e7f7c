/*
 * Holds a total and an average total as ints, so neither can hold a fraction; unset values read as
 * 0.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class EarnPoints {
    private int avgtotal;
    private int total;

    public int getAvgtotal() {
        return avgtotal;
    }

    public int getTotal() {
        return total;
    }

    public void setAvgtotal(int avgtotal) {
        this.avgtotal = avgtotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
