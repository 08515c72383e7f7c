/*
 * Shows one hotel tag as observable title and icon text for data binding, with a fixed placeholder
 * drawable id for the image. setMode is the one entry point that keeps them in step: it stores the
 * tag and copies its title and icon into the observables, so bound views refresh.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.mode.HotelTag;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class AmenityItemViewModel extends SubscriptionHolder<ViewLifecycle> {
    private ViewLifecycle view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> title;
    private final ObservableField<String> icon;
    /**
     * This field is public, so code can assign it directly, but that skips the title and icon
     * update that setMode performs.
     */
    public HotelTag mode;
    private final int placeholderRes;

    public AmenityItemViewModel(ViewLifecycle view, ResourceProvider picker) {

        super();
        this.view = view;
        this.picker = picker;

        this.title = new ObservableField();
        this.icon = new ObservableField();
        this.placeholderRes = R.drawable.place_holder;
    }

    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    public final ObservableField<String> getIcon() {
        return this.icon;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final HotelTag getMode() {
        HotelTag currentMode = mode;

        return currentMode;
    }

    /**
     * A null value is stored in mode first and then fails on getTitle, so title and icon keep
     * their old values.
     */
    public final void setMode(HotelTag value) {
        mode = value;
        title.set(value.getTitle());
        icon.set(value.getIcon());
    }

    @Override
    public ViewLifecycle getView() {
        return this.view;
    }
}
