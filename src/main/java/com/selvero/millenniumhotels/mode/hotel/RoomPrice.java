/*
 * Links a rate plan to its prices. finalprice holds the full PriceMode breakdown, while savedprice
 * and savedpoints use AvgTax for before-tax and after-tax totals and averages. Nothing here
 * computes the savings from the final price.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class RoomPrice {
    private PriceMode finalprice;
    private AvgTax savedpoints;
    private AvgTax savedprice;
    /**
     * Kept apart from PriceMode's own showwithtax flag, so the two can disagree.
     */
    private boolean showwithtax;

    public PriceMode getFinalprice() {
        return finalprice;
    }

    public AvgTax getSavedpoints() {
        return savedpoints;
    }

    public AvgTax getSavedprice() {
        return savedprice;
    }

    public boolean getShowwithtax() {
        return showwithtax;
    }

    public void setFinalprice(PriceMode finalprice) {
        this.finalprice = finalprice;
    }

    public void setSavedpoints(AvgTax savedpoints) {
        this.savedpoints = savedpoints;
    }

    public void setSavedprice(AvgTax savedprice) {
        this.savedprice = savedprice;
    }

    public void setShowwithtax(boolean showwithtax) {
        this.showwithtax = showwithtax;
    }

}
