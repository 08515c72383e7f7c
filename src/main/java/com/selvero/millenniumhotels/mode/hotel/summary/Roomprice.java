/*
 * Pairs a PriceMode stored under finalprice with a showwithtax flag. The flag defaults to false
 * and is stored separately, so nothing here selects or adjusts the price according to it.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.selvero.millenniumhotels.mode.hotel.PriceMode;

public class Roomprice {
    private PriceMode finalprice;
    private boolean showwithtax;

    public PriceMode getFinalprice() {
        return this.finalprice;
    }

    public boolean getShowwithtax() {
        return this.showwithtax;
    }

    public void setFinalprice(PriceMode finalprice) {
        this.finalprice = finalprice;
    }

    public void setShowwithtax(boolean showwithtax) {
        this.showwithtax = showwithtax;
    }
}
