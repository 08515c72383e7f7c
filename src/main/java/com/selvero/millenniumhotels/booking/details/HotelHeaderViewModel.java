/*
 * Exposes a hotel's icon URL, name and full address as observable fields for a data-bound header,
 * plus a fixed placeholder drawable id. bind copies the three values from a LocalLanguageMode.
 * OrderDetailsViewModel.bind writes the hotel image into that mode's icon URL, so a header bound
 * from the same object afterwards reads the hotel image.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.mode.LocalLanguageMode;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class HotelHeaderViewModel extends SubscriptionHolder<HotelHeaderView> {

    /*Members*/
    @NonNull
    private HotelHeaderView view;
    @NonNull
    private ResourceProvider picker;

    /*Fields*/
    private ObservableField<String> iconUrl = new ObservableField<>();

    private final int placeholder = R.drawable.place_holder;

    private final ObservableField<String> hotelName = new ObservableField<>();

    private final ObservableField<String> fullAddress = new ObservableField<>();

    /*Lifecycle*/
    public HotelHeaderViewModel(@NonNull HotelHeaderView view, @NonNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
    }

    /*Properties*/
    @NonNull
    public final ObservableField<String> getIconUrl() {
        return iconUrl;
    }

    public final int getPlaceholder() {
        return placeholder;
    }

    @NonNull
    public final ObservableField<String> getHotelName() {
        return hotelName;
    }

    @NonNull
    public final ObservableField<String> getFullAddress() {
        return fullAddress;
    }

    @NonNull
    @Override
    public HotelHeaderView getView() {
        return view;
    }

    /**
     * Each call overwrites all three fields, and values from the mode are passed straight into the
     * observables.
     */
    public final void bind(@NonNull LocalLanguageMode value) {
        iconUrl.set(value.getIconUrl());
        hotelName.set(value.getHotelName());
        fullAddress.set(value.getFullAddress());
    }
}
