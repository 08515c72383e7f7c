/*
 * Marker MVP view for the hotel header; it adds no methods.
 */
package com.selvero.millenniumhotels.booking.details;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface HotelHeaderView extends MvpView {
}
