/*
 * Holds the bindable state of an add-ons screen. The total and price labels are read once from the
 * ResourceProvider at construction, the filter and hint texts start empty, and the selected flag
 * starts false. Callers bind to the returned observable objects directly. getView hands back the
 * EmptyStateView passed in, as PresenterOwner requires.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.city.EmptyStateView;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class AddOnsViewModel implements PresenterOwner<EmptyStateView> {

    private final ObservableField<CharSequence> totalLabel;
    private final ObservableField<CharSequence> priceLabel;
    private final ObservableField<String> filterText;
    private final ObservableField<CharSequence> hintText;
    private final ObservableBoolean selected;

    private EmptyStateView addOnsView;

    private ResourceProvider picker;

    /**
     * picker must be non-null and is stored before the labels are built, because their first
     * values come from getPicker(). Nothing here re-reads those strings afterwards.
     */
    public AddOnsViewModel(EmptyStateView view, ResourceProvider picker) {
        this.addOnsView = view;
        this.picker = picker;
        this.totalLabel = new ObservableField<>(getPicker().getString(R.string.add_on_list_total_add_ons));
        this.priceLabel = new ObservableField<>(getPicker().getString(R.string.price_info_per_room_per_night));
        this.filterText = new ObservableField<>("");
        this.hintText = new ObservableField<>("");
        this.selected = new ObservableBoolean(false);
    }

    public final ObservableField<CharSequence> getTotalLabel() {
        return this.totalLabel;
    }

    public final ObservableField<String> getFilterText() {
        return this.filterText;
    }

    public final ObservableField<CharSequence> getPriceLabel() {
        return this.priceLabel;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final ObservableField<CharSequence> getHintText() {
        return this.hintText;
    }

    public final ObservableBoolean getSelected() {
        return this.selected;
    }

    @Override
    public EmptyStateView getView() {
        return this.addOnsView;
    }
}
