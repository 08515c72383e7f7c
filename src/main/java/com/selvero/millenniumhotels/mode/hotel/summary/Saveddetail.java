/*
 * Holds two TaxInfo values, aftertax and beforetax, each null until set. The class only stores
 * them and does no comparison or arithmetic between them.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Saveddetail {
    private TaxInfo aftertax;
    private TaxInfo beforetax;

    public TaxInfo getAftertax() {
        return this.aftertax;
    }

    public TaxInfo getBeforetax() {
        return this.beforetax;
    }

    public void setAftertax(TaxInfo aftertax) {
        this.aftertax = aftertax;
    }

    public void setBeforetax(TaxInfo beforetax) {
        this.beforetax = beforetax;
    }
}
