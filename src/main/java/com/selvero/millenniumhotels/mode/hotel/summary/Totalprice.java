/*
 * Wraps a single TaxMode under the JSON key final; the field is named fina because final is a
 * reserved word.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.google.gson.annotations.SerializedName;

public class Totalprice {
    @SerializedName("final")
    private TaxMode fina;

    public TaxMode getFina() {
        return this.fina;
    }

    public void setFina(TaxMode fina) {
        this.fina = fina;
    }
}
