/*
 * Holds the observable state for an amenities section bound to a LocationView. The title is read
 * from string resources when the model is built. The empty, loading and expanded flags all start
 * false, the filter text starts as the empty string, and there is a list of contact item models.
 * Each getter hands out the same observable or list instance every time, so callers change the
 * state by setting values on those instances or by filling the list in place.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.city.LocationView;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class AmenitiesViewModel2 implements PresenterOwner<LocationView> {
     /**
      * Created empty and never reassigned; getItems returns this very list, so additions made
      * through the getter are what the model holds.
      */
     private final ArrayList<ContactItemViewModel>  items=new ArrayList<>();

    public final ArrayList<ContactItemViewModel> getItems() {
        return this.items;
    }

    @NotNull
    private final ObservableField<CharSequence> title;

    @NotNull
    private final ObservableBoolean empty;

    @NotNull
    private final ObservableBoolean loading;

    @NotNull
    private final ObservableBoolean expanded;

    @NotNull
    private final ObservableField<String> filter;

    @NotNull
    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableField<String> getFilter() {
        return this.filter;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final ObservableBoolean getExpanded() {
        return this.expanded;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public final ObservableBoolean getEmpty() {
        return this.empty;
    }

    private LocationView view;

    @Override
    @Nullable
    public LocationView getView() {
        return this.view;
    }

    @NotNull
    private ResourceProvider picker;

    public AmenitiesViewModel2(@NotNull LocationView view, @NotNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        // Reads the picker through getPicker, so the picker assignment just above must come first
        // for the resource lookup to have a provider.
        this.title = new ObservableField<>(this.getPicker().getString(R.string.hotel_detail_amenities));
        this.empty = new ObservableBoolean(false);
        this.loading = new ObservableBoolean(false);
        this.expanded = new ObservableBoolean(false);
        this.filter = new ObservableField<>("");
    }
}
