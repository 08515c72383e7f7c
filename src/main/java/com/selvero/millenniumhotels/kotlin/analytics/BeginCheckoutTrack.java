/*
 * Builds the analytics payload for the begin-checkout event from a booking summary and the user's
 * search settings. ScreenTrack.createBundle supplies the environment and screen name, and the
 * override here adds hotel, stay, occupancy, code and room fields. The hotel and room fields come
 * from the first room of the booking; the stay and code fields come from the search settings. The
 * event name is resolved from a string resource once, in the constructor, and returned by
 * getEventName. The screen name passed in is returned by getScreenName. Building the bundle also
 * sends two lines with the country code and region to AppUtils.logGoogleAnalytics.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.kotlin.mode.Collection;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.mode.hotel.summary.Hoteldetail;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BeginCheckoutTrack extends ScreenTrack {
    private BookingSummaryResponse bookingResponse;
    /**
     * Resolved once in the constructor, so every later getEventName call on this instance returns
     * the same string.
     */
    private final String checkoutEvent;
    private String screenName;
    private UserSearchSetting searchSettings;

    public BeginCheckoutTrack(String screenName, BookingSummaryResponse bookingMode, UserSearchSetting searchSettings) {
        // Each argument goes through the Kotlin runtime check, which throws on null, so a missing
        // booking or search setting fails at construction rather than when the bundle is built.
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        Intrinsics.checkParameterIsNotNull(bookingMode, "bookingMode");
        Intrinsics.checkParameterIsNotNull(searchSettings, "searchSettings");
        this.screenName = screenName;
        this.bookingResponse = bookingMode;
        this.searchSettings = searchSettings;
        String string = ResourceHelper.getString(R.string.event_begin_checkout);
        Intrinsics.checkExpressionValueIsNotNull(string, "Asset.getString(R.string.event_begin_checkout)");
        this.checkoutEvent = string;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public Bundle createBundle() {
        Bundle bundle = super.createBundle();
        // Only the first room is reported, and an empty room list throws here, so callers must
        // pass a booking with at least one room.
        Object obj = bookingResponse.getRoomlist().get(0);
        // Each checkExpressionValueIsNotNull throws if the getter returned null, so every string
        // field read below must be present in the response; putStringTrack would also reject a
        // null value.
        Intrinsics.checkExpressionValueIsNotNull(obj, "roomData");
        Roomlist roomlist = (Roomlist) obj;
        String hotelid = roomlist.getHotelid();
        Intrinsics.checkExpressionValueIsNotNull(hotelid, "roomData.hotelid");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_id, hotelid);
        Hoteldetail hoteldetail = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail, "roomData.hoteldetail");
        String name = hoteldetail.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "roomData.hoteldetail.name");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_name, name);
        Hoteldetail hoteldetail2 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail2, "roomData.hoteldetail");
        String country = hoteldetail2.getCountry();
        Intrinsics.checkExpressionValueIsNotNull(country, "roomData.hoteldetail.country");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country, country);
        Hoteldetail hoteldetail3 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail3, "roomData.hoteldetail");
        String countrycode = hoteldetail3.getCountrycode();
        Intrinsics.checkExpressionValueIsNotNull(countrycode, "roomData.hoteldetail.countrycode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country_code, countrycode);
        Hoteldetail hoteldetail4 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail4, "roomData.hoteldetail");
        String region = hoteldetail4.getRegion();
        Intrinsics.checkExpressionValueIsNotNull(region, "roomData.hoteldetail.region");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region, region);
        Hoteldetail hoteldetail5 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail5, "roomData.hoteldetail");
        String region2 = hoteldetail5.getRegion();
        Intrinsics.checkExpressionValueIsNotNull(region2, "roomData.hoteldetail.region");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region_id, region2);
        Hoteldetail hoteldetail6 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail6, "roomData.hoteldetail");
        Collection brand = hoteldetail6.getCollection();
        // The brand is the only hotel field allowed to be absent; with no collection, the brand
        // key is left out of the bundle.
        if (brand != null) {
            TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_brand, brand.getName());
        }
        // The chain key is always present in the bundle, with an empty string as its value.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_chain, "");
        String checkIn = DateFormatter.formatNumericCalendarDate(this.searchSettings.getStartDay());
        String checkOut = DateFormatter.formatNumericCalendarDate(this.searchSettings.getEndDay());
        // The check-in date is stored on its own under this key, and again inside the combined
        // range built next, where the two dates are joined with " - ".
        bundle.putString(ResourceHelper.getString(R.string.track_check_in), checkIn);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_check_in_out_dates, checkIn + " - " + checkOut);
        // The night count comes from AppUtils.daysBetweenCalendars over the same start and end
        // days used for the date strings.
        TrackingBundleKt.putIntTrack(bundle, R.string.track_number_of_nights, AppUtils.daysBetweenCalendars(this.searchSettings.getStartDay(), this.searchSettings.getEndDay()));
        // Occupancy is the sum of children and adults; for example, 2 adults and 1 child give 3.
        TrackingBundleKt.putIntTrack(bundle, R.string.track_occupancy, this.searchSettings.getChildren() + this.searchSettings.getAdult());
        // The group, discount and promo codes must all be non-null, even when none was entered,
        // because a null getter result throws at each check.
        String groupCode = this.searchSettings.getGroupCode();
        Intrinsics.checkExpressionValueIsNotNull(groupCode, "searchSettings.groupCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_group_code, groupCode);
        String discountCode = this.searchSettings.getDiscountCode();
        Intrinsics.checkExpressionValueIsNotNull(discountCode, "searchSettings.discountCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_discount_code, discountCode);
        String promoCode = this.searchSettings.getPromoCode();
        Intrinsics.checkExpressionValueIsNotNull(promoCode, "searchSettings.promoCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_promo_code, promoCode);
        String rateplancode = roomlist.getRateplancode();
        Intrinsics.checkExpressionValueIsNotNull(rateplancode, "roomData.rateplancode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_rate_type_code, rateplancode);
        String roomtypecode = roomlist.getRoomtypecode();
        Intrinsics.checkExpressionValueIsNotNull(roomtypecode, "roomData.roomtypecode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_code, roomtypecode);
        String roomTypeDes = roomlist.getRoomTypeDes();
        Intrinsics.checkExpressionValueIsNotNull(roomTypeDes, "roomData.roomTypeDes");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_desc, roomTypeDes);
        // These two lines reuse hotel detail values that are already in the bundle; they are
        // passed to AppUtils.logGoogleAnalytics and add nothing to the returned bundle.
        StringBuilder sb = new StringBuilder();
        sb.append("Track Country Code = ");
        Hoteldetail hoteldetail7 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail7, "roomData.hoteldetail");
        sb.append(hoteldetail7.getCountrycode());
        AppUtils.logGoogleAnalytics(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Track Region Code = ");
        Hoteldetail hoteldetail8 = roomlist.getHoteldetail();
        Intrinsics.checkExpressionValueIsNotNull(hoteldetail8, "roomData.hoteldetail");
        sb2.append(hoteldetail8.getRegion());
        AppUtils.logGoogleAnalytics(sb2.toString());
        return bundle;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public String getEventName() {
        return this.checkoutEvent;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public String getScreenName() {
        return this.screenName;
    }
}
