/*
 * Backs a search summary control. update writes the date and guest text and picks an icon from the
 * shared user search setting and the selected flag, and data binding reads all four observables.
 * The icon is computed only inside update, so selected should be set before update runs; toggling
 * it afterwards leaves the old icon until the next update.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchSummaryViewModel implements PresenterOwner<RoomPickerView> {

    @NotNull
    private final ObservableField<String> date;

    @NotNull
    public final ObservableField<String> getDate() {
        return this.date;
    }

    @NotNull
    private final ObservableBoolean selected;

    @NotNull
    public final ObservableBoolean getSelected() {
        return this.selected;
    }

    @NotNull
    private final ObservableField<String> guests;

    @NotNull
    public final ObservableField<String> getGuests() {
        return this.guests;
    }

    @NotNull
    private final ObservableInt icon;

    @NotNull
    public final ObservableInt getIcon() {
        return this.icon;
    }

     private RoomPickerView view;

    public final void update(@NotNull String dateStr, @NotNull String guest) {
        this.date.set(dateStr);
        this.guests.set(guest);
        // Reads the application-wide static setting, so the icon depends on state held outside
        // this model.
        UserSearchSetting setting = MillenniumHotelsApplication.userSearchSetting;
        // More than one room shows a bed icon, otherwise a guest icon, in white when selected and
        // gray when not. For example, two rooms with selected true give icon_bed_white, and one
        // room with selected false gives icon_guest_gray.
        if (setting.getRoom() > 1) {
            this.icon.set(this.selected.get() ? R.drawable.icon_bed_white : R.drawable.icon_bed_gray);
        } else {
            this.icon.set(this.selected.get() ? R.drawable.icon_guest_white : R.drawable.icon_guest_gray);
        }

    }

      private ResourceProvider picker;

    public SearchSummaryViewModel( RoomPickerView view,  ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.date = new ObservableField<>();
        this.guests = new ObservableField<>();
        this.selected = new ObservableBoolean();
        this.icon = new ObservableInt();
    }

    @Override
    @Nullable
    public RoomPickerView getView() {
        return this.view;
    }
}
