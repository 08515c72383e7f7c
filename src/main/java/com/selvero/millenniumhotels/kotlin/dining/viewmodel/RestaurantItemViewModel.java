/*
 * Binding state for one restaurant row: its restaurant and hotel names, two action labels from
 * resources, a background resource id and an online-booking flag. The constructor fills in sample
 * names and defaults; bindRestaurant then copies the real values from a Restaurant and keeps it
 * for getRestaurant. RestaurantListViewModel creates one of these per restaurant and overrides the
 * background afterwards.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.Restaurant;

public final class RestaurantItemViewModel extends SubscriptionHolder<RestaurantItemView> {

    /**
     * Null until bindRestaurant runs, so getRestaurant returns null for an unbound row.
     */
    private Restaurant mMode;
    private final ObservableField<CharSequence> restaurantName;
    private final ObservableField<CharSequence> hotelName;
    private final ObservableField<CharSequence> viewRestaurantLabel;
    private final ObservableField<CharSequence> bookTableLabel;
    /**
     * Starts as the top-shadow drawable; RestaurantListViewModel replaces it with a white color
     * resource for every row it builds.
     */
    private final ObservableInt backgroundDrawable;
    /**
     * Defaults to true and is overwritten from the restaurant in bindRestaurant.
     */
    private final ObservableBoolean onlineBookAvailable;
    private RestaurantItemView view;
    private ResourceProvider picker;

    /**
     * The picker must be assigned before the labels are built, since both labels are read from it
     * here.
     */
    public RestaurantItemViewModel(RestaurantItemView restaurantItemView, ResourceProvider resourceProvider) {
        this.view = restaurantItemView;
        this.picker = resourceProvider;

        this.restaurantName = new ObservableField<>();
        this.hotelName = new ObservableField<>();
        this.viewRestaurantLabel = new ObservableField<>(getPicker().getString(R.string.dining_book_a_table_view_restaurant));
        this.bookTableLabel = new ObservableField<>(getPicker().getString(R.string.dining_book_a_table_book_a_table));
        this.backgroundDrawable = new ObservableInt(R.drawable.shadow_just_top);
        this.onlineBookAvailable = new ObservableBoolean(true);
        // Placeholder text until a restaurant is bound
        restaurantName.set("Sample Bistro");
        hotelName.set("Sample Inn");
    }

    public final ObservableField<CharSequence> getBookTableLabel() {
        return bookTableLabel;
    }

    public final ObservableField<CharSequence> getViewRestaurantLabel() {
        return viewRestaurantLabel;
    }

    public final ObservableBoolean getOnlineBookAvailable() {
        return onlineBookAvailable;
    }

    /**
     * Replaces the sample text and the booking flag, so the row shows this restaurant's data after
     * binding; the background is left unchanged.
     */
    public final void bindRestaurant(Restaurant restaurant) {
        this.mMode = restaurant;
        restaurantName.set(restaurant.getRestaurantName());
        hotelName.set(restaurant.getHotelName());
        onlineBookAvailable.set(restaurant.getOnlineBookAvailable());
    }

    public final ObservableField<CharSequence> getHotelName() {
        return hotelName;
    }

    public final Restaurant getRestaurant() {
        return mMode;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final ObservableField<CharSequence> getRestaurantName() {
        return restaurantName;
    }

    public final ObservableInt getBackgroundDrawable() {
        return backgroundDrawable;
    }

    @Override
    public RestaurantItemView getView() {
        return view;
    }
}
