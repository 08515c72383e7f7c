/*
 * Describes a hotel detail screen view for analytics by adding the hotel id, country code and
 * region id passed in to the base bundle from ScreenTrack. The screen name and the event name are
 * both resource strings resolved once in the constructor, so only the three ids differ between
 * instances.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HotelDetailTrack extends ScreenTrack {
    private String detailEvent;
    private String hotelCountryCode;
    private String hotelId;
    private String hotelRegionId;
    private final String viewEvent;

    /**
     * All three ids must be non-null, because they are stored as-is and putStringTrack rejects
     * null values when the bundle is built.
     */
    public HotelDetailTrack(String hotelId, String hotelCountryCode, String hotelRegionId) {
        Intrinsics.checkParameterIsNotNull(hotelId, "hotelId");
        Intrinsics.checkParameterIsNotNull(hotelCountryCode, "hotelCountryCode");
        Intrinsics.checkParameterIsNotNull(hotelRegionId, "hotelRegionId");
        this.hotelId = hotelId;
        this.hotelCountryCode = hotelCountryCode;
        this.hotelRegionId = hotelRegionId;
        String string = ResourceHelper.getString(R.string.screen_hotel_detail_with_results);
        Intrinsics.checkExpressionValueIsNotNull(string, "Asset.getString(R.string…otel_detail_with_results)");
        this.detailEvent = string;
        String string2 = ResourceHelper.getString(R.string.screen_hotel_screen_view);
        Intrinsics.checkExpressionValueIsNotNull(string2, "Asset.getString(R.string.screen_hotel_screen_view)");
        this.viewEvent = string2;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public Bundle createBundle() {
        Bundle base = super.createBundle();
        TrackingBundleKt.putStringTrack(base, R.string.track_hotel_id, this.hotelId);
        TrackingBundleKt.putStringTrack(base, R.string.track_hotel_country_code, this.hotelCountryCode);
        TrackingBundleKt.putStringTrack(base, R.string.track_hotel_region_id, this.hotelRegionId);
        return base;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public String getEventName() {
        return this.viewEvent;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public String getScreenName() {
        return this.detailEvent;
    }
}
