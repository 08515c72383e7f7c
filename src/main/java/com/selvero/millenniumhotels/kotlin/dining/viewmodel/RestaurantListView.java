/*
 * Restaurant list screen contract; inherits the row callbacks from RestaurantItemView.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RestaurantListView extends MvpView, RestaurantItemView {
}
