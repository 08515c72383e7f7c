/*
 * Callbacks a restaurant row uses to open the restaurant or its menu.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RestaurantItemView extends MvpView {
    void showRestaurant(RestaurantItemViewModel restaurantItemViewModel);

    void showRestaurantMenu(RestaurantItemViewModel restaurantItemViewModel);
}
