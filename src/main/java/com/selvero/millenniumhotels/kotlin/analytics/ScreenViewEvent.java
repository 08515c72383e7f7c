/*
 * Describes a custom screen-view event carrying hotel, room and rate details as plain strings. The
 * full constructor rejects nulls and stores each value; the mask constructor lets callers omit any
 * field after the screen name, which then becomes an empty string. Setters let callers fill in or
 * change fields after construction, again rejecting null, and createBundle copies the current
 * values together with the app language into the superclass bundle each time it is called.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.utils.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenViewEvent extends ScreenTrack {
    private final String eventName;
    private String screenName;

    /**
     * Changes the screen name reported by getScreenName; null is rejected by the check.
     */
    public void setScreenName(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.screenName = bugfix;
    }

    /**
     * Hotel and room fields become empty strings when omitted through the mask constructor and are
     * sent unchanged by createBundle, so empty values are tracked as empty rather than left out.
     */
    private String hotelId;
    private String hotelName;
    private String hotelCountry;
    private String hotelCountryCode;
    private String hotelRegion;
    private String hotelRegionId;
    private String hotelBrand;
    private String roomTypeCode;
    private String roomTypeDes;
    private String rateTypeCode;
    private String roomName;

    public ScreenViewEvent(String screenName, String hotelId, String hotelName, String hotelCountry, String hotelCountryCode, String hotelRegion, String hotelRegionId, String hotelBrand, String roomTypeCode, String roomTypeDes, String rateTypeCode, String roomName) {
        super();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(hotelId, "hotelId");
        Intrinsics.checkNotNullParameter(hotelName, "hotelName");
        Intrinsics.checkNotNullParameter(hotelCountry, "hotelCountry");
        Intrinsics.checkNotNullParameter(hotelCountryCode, "hotelCountryCode");
        Intrinsics.checkNotNullParameter(hotelRegion, "hotelRegion");
        Intrinsics.checkNotNullParameter(hotelRegionId, "hotelRegionId");
        Intrinsics.checkNotNullParameter(hotelBrand, "hotelBrand");
        Intrinsics.checkNotNullParameter(roomTypeCode, "roomTypeCode");
        Intrinsics.checkNotNullParameter(roomTypeDes, "roomTypeDes");
        Intrinsics.checkNotNullParameter(rateTypeCode, "rateTypeCode");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        this.screenName = screenName;
        this.hotelId = hotelId;
        this.hotelName = hotelName;
        this.hotelCountry = hotelCountry;
        this.hotelCountryCode = hotelCountryCode;
        this.hotelRegion = hotelRegion;
        this.hotelRegionId = hotelRegionId;
        this.hotelBrand = hotelBrand;
        this.roomTypeCode = roomTypeCode;
        this.roomTypeDes = roomTypeDes;
        this.rateTypeCode = rateTypeCode;
        this.roomName = roomName;
        // The event name is fixed from resources at construction and has no setter, unlike the
        // screen name.
        String string = ResourceHelper.getString(R.string.event_custom_screen_view);
        Intrinsics.checkNotNullExpressionValue(string, "Asset.getString(R.string.event_custom_screen_view)");
        this.eventName = string;
    }

    // constructor for default arguments: each set bit in the mask replaces that argument (except the screen name) with ""
    public ScreenViewEvent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int bugfix, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never tested, so the screen name is always passed through. Example: a mask of
        // 3072 (1024 + 2048) blanks rateTypeCode and roomName and keeps every other argument. The
        // last argument tests its bit with == 0 and swaps the branches, which has the same effect
        // as the others.
        this(str, (bugfix & 2) != 0 ? "" : str2, (bugfix & 4) != 0 ? "" : str3, (bugfix & 8) != 0 ? "" : str4, (bugfix & 16) != 0 ? "" : str5, (bugfix & 32) != 0 ? "" : str6, (bugfix & 64) != 0 ? "" : str7, (bugfix & 128) != 0 ? "" : str8, (bugfix & 256) != 0 ? "" : str9, (bugfix & 512) != 0 ? "" : str10, (bugfix & 1024) != 0 ? "" : str11, (bugfix & 2048) == 0 ? str12 : "");

    }

    /**
     * Each setter below overwrites one field; the new value takes effect on the next createBundle
     * call.
     */
    public final void setHotelCountry(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelCountry = bugfix;
    }

    public final void setHotelCountryCode(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelCountryCode = bugfix;
    }

    public final void setHotelId(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelId = bugfix;
    }

    public final void setHotelName(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelName = bugfix;
    }

    public final void setHotelRegion(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelRegion = bugfix;
    }

    public final void setHotelRegionId(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelRegionId = bugfix;
    }

    public final void setHotelBrand(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.hotelBrand = bugfix;
    }

    public final void setRoomTypeCode(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.roomTypeCode = bugfix;
    }

    public final void setRoomTypeDes(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.roomTypeDes = bugfix;
    }

    public final void setRateTypeCode(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.rateTypeCode = bugfix;
    }

    public final void setRoomName(String bugfix) {
        Intrinsics.checkNotNullParameter(bugfix, "<set-?>");
        this.roomName = bugfix;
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
        Bundle bundle = super.createBundle();
        // Language comes from the shared static AppConfig.language at bundle time, not from a
        // field; a null value throws.
        String language = AppConfig.language;
        Intrinsics.checkNotNullExpressionValue(language, "Config.LANGUAGE");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_language, language);
        // Hotel and room fields are written without checks, since the constructor and setters
        // already keep them non-null.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_id, this.hotelId);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_name, this.hotelName);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country, this.hotelCountry);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country_code, this.hotelCountryCode);
        // The country code and region ID are additionally passed to AppUtils.logGoogleAnalytics as
        // labelled strings, e.g. "Track Country Code = " followed by the code.
        AppUtils.logGoogleAnalytics("Track Country Code = " + this.hotelCountryCode);
        AppUtils.logGoogleAnalytics("Track Region Code = " + this.hotelRegionId);
        // Region and region ID are separate fields here, each stored under its own key.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region, this.hotelRegion);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region_id, this.hotelRegionId);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_brand, this.hotelBrand);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_code, this.roomTypeCode);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_desc, this.roomTypeDes);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_rate_type_code, this.rateTypeCode);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_name, this.roomName);
        return bundle;
    }
}
