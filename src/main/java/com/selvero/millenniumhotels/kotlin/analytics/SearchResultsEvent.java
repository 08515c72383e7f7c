/*
 * Builds the tracking bundle for a search-results view from a hotel detail response and the user's
 * search settings. The constructor resolves both the screen name (from the passed resource ID) and
 * the event name from resources, so a missing resource fails there. createBundle reads hotel
 * identity, country, region and brand through the response's hotel info, then stay dates, nights,
 * occupancy and codes from the settings, and writes the room type code and room name keys as empty
 * strings.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.kotlin.mode.Collection;
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索结果的分析事件，继承ScreenTrack来记录搜索结果的分析数据
 */
public final class SearchResultsEvent extends ScreenTrack {
    private final String eventName;
    private String screenName;
    private HotelDetailResponse hotelDetail;
    private UserSearchSetting searchSettings;

    /**
     * 构造函数，初始化SearchResultsEvent对象。
     *
     * @param screenNameId     屏幕名称的资源ID
     * @param response         搜索结果的酒店详细信息
     * @param settings         搜索设置信息，用于记录搜索参数
     */
    public SearchResultsEvent(int screenNameId, HotelDetailResponse response, UserSearchSetting settings) {
        super();

        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.hotelDetail = response;
        this.searchSettings = settings;
        // screenNameId is an Android string resource ID; its text is looked up once and kept.
        String string = ResourceHelper.getString(screenNameId);
        Intrinsics.checkNotNullExpressionValue(string, "Asset.getString(screenNameId)");
        this.screenName = string;
        String string2 = ResourceHelper.getString(R.string.event_view_search_results);
        Intrinsics.checkNotNullExpressionValue(string2, "Asset.getString(R.string\u2026vent_view_search_results)");
        this.eventName = string2;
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
        // String.valueOf turns the hotel ID into text; unlike the codes below, the hotel info
        // fields are not null-checked before being written.
        String hotelId = String.valueOf(this.hotelDetail.getHotelinfo().getHotelid());

        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_id, hotelId);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_name, this.hotelDetail.getHotelinfo().getName());
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_country, this.hotelDetail.getHotelinfo().getContact().getCountryname());
        TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_region, this.hotelDetail.getHotelinfo().getContact().getRegionname());
        // Brand is optional: without a collection the brand key is left out.
        Collection collection = this.hotelDetail.getHotelinfo().getCollection();
        if (collection != null) {
            TrackingBundleKt.putStringTrack(bundle, R.string.track_hotel_brand, collection.getName());
        }
        // Dates are formatted separately and joined as "start - end"; the night count uses the
        // unformatted calendar values.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_check_in_out_dates, DateFormatter.formatDayForTracking(this.searchSettings.getStartDay()) + " - " + DateFormatter.formatDayForTracking(this.searchSettings.getEndDay()));
        TrackingBundleKt.putIntTrack(bundle, R.string.track_number_of_nights, AppUtils.daysBetweenCalendars(this.searchSettings.getStartDay(), this.searchSettings.getEndDay()));
        // Occupancy adds children and adults, e.g. 1 child and 2 adults give 3.
        TrackingBundleKt.putIntTrack(bundle, R.string.track_occupancy, this.searchSettings.getChildren() + this.searchSettings.getAdult());
        // The three codes must be non-null; an empty string passes.
        String groupCode = this.searchSettings.getGroupCode();
        Intrinsics.checkNotNullExpressionValue(groupCode, "settings.groupCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_group_code, groupCode);
        String discountCode = this.searchSettings.getDiscountCode();
        Intrinsics.checkNotNullExpressionValue(discountCode, "settings.discountCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_discount_code, discountCode);
        String promoCode = this.searchSettings.getPromoCode();
        Intrinsics.checkNotNullExpressionValue(promoCode, "settings.promoCode");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_promo_code, promoCode);
        // Room type code and room name are always sent, empty, so the keys exist in every bundle.
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_type_code, "");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_room_name, "");
        return bundle;
    }
}
