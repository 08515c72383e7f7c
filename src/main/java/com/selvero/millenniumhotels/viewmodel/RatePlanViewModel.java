/*
 * Exposes a rate plan's name, price text and availability as observable fields for data binding,
 * with the RatePlanView returned by getView. The getters return the fields as held, without
 * creating or copying them.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

public class RatePlanViewModel implements PresenterOwner< RatePlanView> {

    @NonNull
    private ObservableField<CharSequence> name;
    @NonNull
    private ObservableField<CharSequence> price;
    @NonNull
    private ObservableBoolean available;

    @NonNull
    public final ObservableField<CharSequence> getName() {
        return this.name;
    }

    @NonNull
    public final ObservableBoolean getAvailable() {
        return this.available;
    }

    @NonNull
    public final ObservableField<CharSequence> getPrice() {
        return this.price;
    }
    private RatePlanView view;
    @Override
    @Nullable
    public  RatePlanView getView() {
        return this.view;
    }

}
