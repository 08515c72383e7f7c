/*
 * Builds the tracking bundle for a completed purchase from a single room payment result. The
 * constructor resolves the event name from resources and keeps the result; createBundle then walks
 * the result's hotel detail, room detail and room price, writing hotel identity, stay dates,
 * occupancy, booking codes, rate and room codes, amounts and confirmation identifiers. Most string
 * values pass a non-null check as they are read, so a missing field throws before the bundle is
 * returned. The currency comes from the static ApiClient.currency rather than from the payment
 * result, so it reflects whatever that field holds when the bundle is created.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.kotlin.mode.Collection;
import com.selvero.millenniumhotels.mode.hotel.PriceMode;
import com.selvero.millenniumhotels.mode.hotel.Tax;
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPayResult;
import com.selvero.millenniumhotels.mode.hotel.summary.Hoteldetail;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomdetail;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomprice;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;
import com.selvero.millenniumhotels.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseEvent extends ScreenTrack {
    private final String eventName;
    private String screenName;
    private RoomListPayResult room;

    public PurchaseEvent(String screenName, RoomListPayResult room) {
        super();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(room, "room");
        this.screenName = screenName;
        this.room = room;
        String string = ResourceHelper.getString(R.string.event_ecommerce_purchase);
        Intrinsics.checkNotNullExpressionValue(string, "Asset.getString(R.string.event_ecommerce_purchase)");
        this.eventName = string;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public Bundle createBundle() {
        // Hotel, stay and payment keys are appended to the bundle provided by the superclass.
        Bundle bundle = super.createBundle();
        String hotelid = this.room.getHotelid();
        Intrinsics.checkNotNullExpressionValue(hotelid, "room.hotelid");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_id, hotelid);
        // getHoteldetail is called again for each field below, and each call is null-checked, so a
        // null hotel detail throws at its first read.
        Hoteldetail hoteldetail = this.room.getHoteldetail();
        Intrinsics.checkNotNullExpressionValue(hoteldetail, "room.hoteldetail");
        String name = hoteldetail.getName();
        Intrinsics.checkNotNullExpressionValue(name, "room.hoteldetail.name");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_name, name);
        Hoteldetail hoteldetail2 = this.room.getHoteldetail();
        Intrinsics.checkNotNullExpressionValue(hoteldetail2, "room.hoteldetail");
        String country = hoteldetail2.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "room.hoteldetail.country");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country, country);
        Hoteldetail hoteldetail3 = this.room.getHoteldetail();
        Intrinsics.checkNotNullExpressionValue(hoteldetail3, "room.hoteldetail");
        String countrycode = hoteldetail3.getCountrycode();
        Intrinsics.checkNotNullExpressionValue(countrycode, "room.hoteldetail.countrycode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country_code, countrycode);
        Hoteldetail hoteldetail4 = this.room.getHoteldetail();
        Intrinsics.checkNotNullExpressionValue(hoteldetail4, "room.hoteldetail");
        String region = hoteldetail4.getRegion();
        Intrinsics.checkNotNullExpressionValue(region, "room.hoteldetail.region");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region, region);
        Hoteldetail hoteldetail5 = this.room.getHoteldetail();
        Intrinsics.checkNotNullExpressionValue(hoteldetail5, "room.hoteldetail");
        String regionId = hoteldetail5.getRegion();
        Intrinsics.checkNotNullExpressionValue(regionId, "room.hoteldetail.region");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region_id, regionId);
        Hoteldetail hoteldetail6 = this.room.getHoteldetail();
        Intrinsics.checkNotNullExpressionValue(hoteldetail6, "room.hoteldetail");
        Collection collection = hoteldetail6.getCollection();
        // Brand is optional: when the hotel detail has no collection the brand key is left out.
        if (collection != null) {
            TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_brand, collection.getName());
        }
        // The chain key is always written, with an empty value.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_chain, "");
        // Both dates pass through the same tracking formatter; the formatted check-in is stored on
        // its own under the check-in key, and the check-in/out key joins both as "checkin -
        // checkout".
        String checkin = DateFormatter.formatDateForTracking(this.room.getCheckin());
        String checkout = DateFormatter.formatDateForTracking(this.room.getCheckout());
        Intrinsics.checkNotNullExpressionValue(checkin, "checkin");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_check_in, checkin);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_check_in_out_dates, checkin + " - " + checkout);
        // The night count is computed from the raw check-in and check-out strings, not from the
        // formatted ones.
        TrackingBundleKt.putIntTrack(bundle, R.string.track_number_of_nights, AppUtils.daysBetweenStrings(this.room.getCheckin(), this.room.getCheckout()));
        // Occupancy is adults plus children, e.g. 2 adults and 2 children give 4.
        TrackingBundleKt.putIntTrack(bundle, R.string.track_occupancy, this.room.getAdults() + this.room.getChildren());
        // Group, discount and promo codes must be present as strings; an empty string passes the
        // check.
        String groupcode = this.room.getGroupcode();
        Intrinsics.checkNotNullExpressionValue(groupcode, "room.groupcode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_group_code, groupcode);
        String discountcode = this.room.getDiscountcode();
        Intrinsics.checkNotNullExpressionValue(discountcode, "room.discountcode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_discount_code, discountcode);
        String promocode = this.room.getPromocode();
        Intrinsics.checkNotNullExpressionValue(promocode, "room.promocode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_promo_code, promocode);
        // Rate plan and room type codes come straight from the result; the room type description
        // comes from the nested room detail.
        String rateplancode = this.room.getRateplancode();
        Intrinsics.checkNotNullExpressionValue(rateplancode, "room.rateplancode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_rate_type_code, rateplancode);
        String roomtypecode = this.room.getRoomtypecode();
        Intrinsics.checkNotNullExpressionValue(roomtypecode, "room.roomtypecode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_code, roomtypecode);
        Roomdetail roomdetail = this.room.getRoomdetail();
        Intrinsics.checkNotNullExpressionValue(roomdetail, "room.roomdetail");
        String roomtypename = roomdetail.getRoomtypename();
        Intrinsics.checkNotNullExpressionValue(roomtypename, "room.roomdetail.roomtypename");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_desc, roomtypename);
        // The amount with tax and the amount without tax are both read from the final price's
        // total-with-service block, through its after-tax and before-tax values respectively.
        Roomprice roomprice = this.room.getRoomprice();
        Intrinsics.checkNotNullExpressionValue(roomprice, "room.roomprice");
        PriceMode finalprice = roomprice.getFinalprice();
        Intrinsics.checkNotNullExpressionValue(finalprice, "room.roomprice.finalprice");
        Tax totalwithservice = finalprice.getTotalwithservice();
        Intrinsics.checkNotNullExpressionValue(totalwithservice, "room.roomprice.finalprice.totalwithservice");
        TrackingBundleKt.putDoubleTrack(bundle, R.string.track_transaction_amount, totalwithservice.getAftertax());
        Roomprice roomprice2 = this.room.getRoomprice();
        Intrinsics.checkNotNullExpressionValue(roomprice2, "room.roomprice");
        PriceMode finalprice2 = roomprice2.getFinalprice();
        Intrinsics.checkNotNullExpressionValue(finalprice2, "room.roomprice.finalprice");
        Tax totalwithservice2 = finalprice2.getTotalwithservice();
        Intrinsics.checkNotNullExpressionValue(totalwithservice2, "room.roomprice.finalprice.totalwithservice");
        TrackingBundleKt.putDoubleTrack(bundle, R.string.track_transaction_amount_without_tax, totalwithservice2.getBeforetax());
        // USD amounts are read directly from the result as doubles, with no null check, alongside
        // the amounts taken from the final price above.
        TrackingBundleKt.putDoubleTrack(bundle, R.string.track_transaction_amount_usd, this.room.getTotalaftertaxUSD());
        TrackingBundleKt.putDoubleTrack(bundle, R.string.track_transaction_amount_without_tax_usd, this.room.getTotalbeforetaxUSD());
        // The confirmation ID is the reservation number and the order ID is the room order ID;
        // either being null throws.
        String reservationnumber = this.room.getReservationnumber();
        Intrinsics.checkNotNullExpressionValue(reservationnumber, "room.reservationnumber");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_confirmation_id, reservationnumber);
        String roomorderid = this.room.getRoomorderid();
        Intrinsics.checkNotNullExpressionValue(roomorderid, "room.roomorderid");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_order_id, roomorderid);
        // Currency is taken from shared static state, so it must be set before createBundle runs
        // or the null check throws.
        String currency = ApiClient.currency;
        Intrinsics.checkNotNullExpressionValue(currency, "API.currency");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_currency, currency);
        return bundle;
    }
}
