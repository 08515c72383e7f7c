/*
 * Drives one room type card. setMode stores the room type data and derives an availability flag
 * and a label from it, and data binding reads both through the observable getters. getMode expects
 * setMode to have run first and throws otherwise. The click view given at construction is what
 * getView returns.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.mode.RoomTypeMode;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RoomTypeViewModel implements PresenterOwner<RoomTypeClickView> {

    @NotNull
    private final ObservableBoolean available;

    @NotNull
    private final ObservableField<CharSequence> label;

    @NotNull
    public final ObservableBoolean getAvailable() {
        return this.available;
    }

    @NotNull
    public final ObservableField<CharSequence> getLabel() {
        return this.label;
    }

    private RoomTypeClickView view;


    @NotNull
    private ResourceProvider picker;

    @Override
    @Nullable
    public RoomTypeClickView getView() {
        return this.view;
    }

    public RoomTypeMode mMode;

    public final void setMode(@NotNull RoomTypeMode value) {
        this.mMode = value;
        this.available.set(value.getAvailability());
        // The format argument joins category name and bed type with one space, so category Deluxe
        // and bed type King give Deluxe King. It goes into the rates-for text when the room is
        // available and the sold-out text otherwise.
        this.label.set(value.getAvailability() ? this.getPicker().formatString(R.string.room_card_rates_for, value.getRoomcategoryname() + " " + value.getBedtype()) : this.getPicker().formatString(R.string.room_card_sold_out, value.getRoomcategoryname() + " " + value.getBedtype()));
    }

    @NotNull
        public final RoomTypeMode getMode() {
        RoomTypeMode mode = this.mMode;
        // mMode is public and starts null, so reading before setMode raises Kotlin's
        // UninitializedPropertyAccessException naming the field.
        if (mode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMode");
        }
        return mode;
    }

    public  ResourceProvider getPicker() {
        return this.picker;
    }

    public RoomTypeViewModel(RoomTypeClickView view,  ResourceProvider picker)  {
        this.view = view;
        this.picker = picker;
        this.available = new ObservableBoolean();
        this.label = new ObservableField<>();
    }
}
