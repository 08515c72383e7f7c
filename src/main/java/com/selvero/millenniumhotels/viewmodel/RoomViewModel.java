/*
 * Holds a room's image link, name, code and price text as observable fields for data binding, plus
 * a guest count and the RoomView that getView returns. Each getter returns the same field instance
 * every time, so binding code and callers share one set of observables per model.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

/**
 * Observable display data for one room; the observable fields start empty, and the guest
 * count defaults to zero.
 */
public final class RoomViewModel implements PresenterOwner<RoomView> {

    @NonNull
    private ObservableField<String> imageUrl = new ObservableField<>();

    @NonNull
    private ObservableField<String> name = new ObservableField<>();

    @NonNull
    private ObservableField<String> code = new ObservableField<>();

    /**
     * A plain int rather than an observable, so a change to it does not notify bound views.
     */
    private int guests;

    @NonNull
    private ObservableField<CharSequence> price = new ObservableField<>();
    private RoomView view;

    @NonNull
    public final ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public final ObservableField<String> getName() {
        return name;
    }

    @NonNull
    public final ObservableField<String> getCode() {
        return code;
    }

    public final int getGuests() {
        return guests;
    }

    @NonNull
    public final ObservableField<CharSequence> getPrice() {
        return price;
    }

    @Override
    @Nullable
    public  RoomView getView() {
        return this.view;
    }
}
