/*
 * Extends a rate plan record with price getters that choose after-tax or before-tax amounts from
 * its room price, plus a multiplier that starts at 1.0. The static factory copies a plain
 * RatePlanList into a new item, and the room price copied there is what every price getter reads.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.mode.hotel.PriceMode;
import com.selvero.millenniumhotels.mode.hotel.RatePlanList;
import com.selvero.millenniumhotels.mode.hotel.RoomPrice;
import com.selvero.millenniumhotels.mode.hotel.Tax;

import org.jetbrains.annotations.NotNull;

public final class RatePlanItem  extends RatePlanList {
    private double  multiplier ;
    public static final RatePlanItem.Factory factory = new RatePlanItem.Factory();

    /**
     * Every tax-dependent getter below goes through this flag from the final price, including the
     * saved-points and saved-price getters that read other parts of the room price.
     */
    private final boolean isShowWithTax() {
        RoomPrice roomprice = this.getRoomprice();
        return roomprice.getFinalprice().getShowwithtax();
    }

    @NotNull
    public final String getCurrencyCode() {
        RoomPrice roomprice = this.getRoomprice();
        PriceMode finalprice = roomprice.getFinalprice();
        Tax total = finalprice.getTotal();
        String currencycode = total.getCurrencycode();
        return currencycode;
    }

    public final double getMultiplier() {
        return this.multiplier;
    }

    /**
     * For example, with the flag true the after-tax average cost in points is returned; with it
     * false the before-tax average is used instead.
     */
    public final double getCostPerNight() {
        return this.isShowWithTax() ? this.getRoomprice().getFinalprice().getCostpoints().getAvgaftertax() : this.getRoomprice().getFinalprice().getCostpoints().getAvgbeforetax();
    }

    public final double getAveragePrice() {
        return this.isShowWithTax() ? this.getRoomprice().getFinalprice().getAvgprice().getAftertax() : this.getRoomprice().getFinalprice().getAvgprice().getBeforetax();
    }

    public final double getSavedPoints() {
        return this.isShowWithTax() ? this.getRoomprice().getSavedpoints().getAvgaftertax() : this.getRoomprice().getSavedpoints().getAvgbeforetax();
    }

    public final double getSavedPrice() {
        return this.isShowWithTax() ? this.getRoomprice().getSavedprice().getAvgaftertax() : this.getRoomprice().getSavedprice().getAvgbeforetax();
    }

    public final void setMultiplier(double  _multiplier) {
       this. multiplier=_multiplier;
    }

    /**
     * The multiplier defaults to 1.0, and a factory-made item keeps that value until setMultiplier
     * is called.
     */
    public RatePlanItem() {
        this.multiplier = 1.0D;
    }

    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final RatePlanItem create(@NotNull RatePlanList rate) {
            RatePlanItem item = new RatePlanItem();
            item.setRoomprice(rate.getRoomprice());
            item.setIslowest(rate.getIslowest());
            item.setRateCode(rate.getRateCode());
            item.setName(rate.getName());
            item.setDesc(rate.getDesc());
            item.setPaymenttype(rate.getPaymenttype());
            item.setRestricted(rate.getRestricted());
            return item;
        }
    }
}
