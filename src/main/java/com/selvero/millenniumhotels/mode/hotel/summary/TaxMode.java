/*
 * Groups three Tax values: offlinetotal, onlinetotal and total. Each stays null until set and is
 * stored independently, so nothing here checks that total equals offline plus online. Totalprice
 * wraps one instance of this class.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.selvero.millenniumhotels.mode.hotel.Tax;

public class TaxMode {
    private Tax offlinetotal;
    private Tax onlinetotal;
    private Tax total;

    public Tax getOfflinetotal() {
        return this.offlinetotal;
    }

    public Tax getOnlinetotal() {
        return this.onlinetotal;
    }

    public Tax getTotal() {
        return this.total;
    }

    public void setOfflinetotal(Tax offlinetotal) {
        this.offlinetotal = offlinetotal;
    }

    public void setOnlinetotal(Tax onlinetotal) {
        this.onlinetotal = onlinetotal;
    }

    public void setTotal(Tax total) {
        this.total = total;
    }
}
