package com.selvero.millenniumhotels.mode.hotel.summary;

import d.c.d.x.c_2;

/**
 * Wraps the final tax breakdown under the key "final".
 */
public class Totalprice {
    /**
     * final is a Java keyword, so the field is named fina and the annotation carries the "final"
     * spelling.
     */
    @c_2("final")
    private TaxMode fina;

    public TaxMode getFina() {
        return this.fina;
    }

    public void setFina(TaxMode fina) {
        this.fina = fina;
    }
}
