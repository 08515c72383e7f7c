/*
 * View contract with no methods of its own that joins ten interfaces, MvpView, BannerPagerView,
 * SearchPickerView, HotelDetailView, AmenityView, HotelInfoSubModeView, RoomPickerView,
 * RatePlansView, EmptyView and PointPriceView, so a single implementer has to satisfy all of them.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.viewmodel.AmenityView;
import com.selvero.millenniumhotels.viewmodel.HotelInfoSubModeView;
import com.selvero.millenniumhotels.viewmodel.BannerPagerView;
import com.selvero.millenniumhotels.viewmodel.HotelDetailView;
import com.selvero.millenniumhotels.viewmodel.RatePlansView;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.viewmodel.SearchPickerView;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.EmptyView;
import com.selvero.millenniumhotels.inputfield.PointPriceView;

public interface BookingPageView extends MvpView, BannerPagerView, SearchPickerView, HotelDetailView, AmenityView, HotelInfoSubModeView, RoomPickerView, RatePlansView, EmptyView, PointPriceView {
}
