/*
 * Builds the tracking bundle for a hotel-availability check from the selected hotel or city and
 * the user's search settings. The event name is resolved from resources once in the constructor,
 * while createBundle reads the held objects each time it runs, so changes made to them after
 * construction show up in later bundles. Required string fields are null-checked as they are read,
 * so a missing code, name or search code throws instead of producing a partial bundle.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.kotlin.mode.Collection;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class HotelAvailabilityEvent extends ScreenTrack {
    private final String eventName;
    private String screenName;
    private CityAndHotel hotelOrCity;
    private UserSearchSetting searchSettings;

    public HotelAvailabilityEvent(String screenName, CityAndHotel hotelOrCity, UserSearchSetting searchSettings) {
        super();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(hotelOrCity, "hotelOrCity");
        Intrinsics.checkNotNullParameter(searchSettings, "searchSettings");
        this.screenName = screenName;
        this.hotelOrCity = hotelOrCity;
        this.searchSettings = searchSettings;
        // Resolving the name here means a missing resource fails at construction rather than in
        // getEventName.
        String string = ResourceHelper.getString(R.string.event_check_hotel_availability);
        Intrinsics.checkNotNullExpressionValue(string, "Asset.getString(R.string\u2026check_hotel_availability)");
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
        // Starts from whatever base entries the superclass bundle carries and appends the hotel
        // and search keys to it.
        Bundle bundle = super.createBundle();
        String code = this.hotelOrCity.code;
        Intrinsics.checkNotNullExpressionValue(code, "hotelOrCity.code");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_id, code);
        String name = this.hotelOrCity.name;
        Intrinsics.checkNotNullExpressionValue(name, "hotelOrCity.name");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_name, name);
        // country, region and brand are only tracked when a hotel (not a city) was selected
        if (AppConfig.SearchType.HOTEL == this.hotelOrCity.searchType()) {
            String country = this.hotelOrCity.country;
            Intrinsics.checkNotNullExpressionValue(country, "hotelOrCity.country");
            TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country, country);
            String region = this.hotelOrCity.region;
            Intrinsics.checkNotNullExpressionValue(region, "hotelOrCity.region");
            TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region, region);
            Collection collection = this.hotelOrCity.collection;
            // Brand is optional: a null collection leaves the brand key absent instead of
            // throwing.
            if (collection != null) {
                TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_brand, collection.getName());
            }
        }
        // The chain key is always written, with an empty string as its value.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_chain, "");
        // Check-in and check-out are formatted separately and joined with " - ", giving the form
        // "start - end".
        TrackingBundleKt.putStringTrack(bundle, R.string.track_check_in_out_dates, DateFormatter.formatDayForTracking(this.searchSettings.getStartDay()) + " - " + DateFormatter.formatDayForTracking(this.searchSettings.getEndDay()));
        TrackingBundleKt.putIntTrack(bundle, R.string.track_number_of_nights, AppUtils.daysBetweenCalendars(this.searchSettings.getStartDay(), this.searchSettings.getEndDay()));
        // Occupancy counts children and adults together; for example 2 adults and 1 child are
        // tracked as 3.
        TrackingBundleKt.putIntTrack(bundle, R.string.track_occupancy, this.searchSettings.getChildren() + this.searchSettings.getAdult());
        // Group, discount and promo codes must be non-null (an empty string passes), otherwise the
        // check throws.
        String groupCode = this.searchSettings.getGroupCode();
        Intrinsics.checkNotNullExpressionValue(groupCode, "searchSettings.groupCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_group_code, groupCode);
        String discountCode = this.searchSettings.getDiscountCode();
        Intrinsics.checkNotNullExpressionValue(discountCode, "searchSettings.discountCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_discount_code, discountCode);
        String promoCode = this.searchSettings.getPromoCode();
        Intrinsics.checkNotNullExpressionValue(promoCode, "searchSettings.promoCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_promo_code, promoCode);
        return bundle;
    }
}
