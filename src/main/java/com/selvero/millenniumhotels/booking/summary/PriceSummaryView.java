package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * <h1>PriceSummaryView</h1>
 *
 * <p>
 * PriceSummaryView is the view of a price summary item
 * </p>
 */
public interface PriceSummaryView extends MvpView {

}
