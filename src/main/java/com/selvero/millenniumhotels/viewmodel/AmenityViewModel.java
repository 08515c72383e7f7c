/*
 * Binds an amenity item to an AmenityView through one observable title that starts with no value
 * and is set by callers through getTitle. The view and resource provider passed to the constructor
 * are kept for the model's lifetime.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import org.jetbrains.annotations.NotNull;

public final class AmenityViewModel implements PresenterOwner<AmenityView> {
    @NotNull
    private final ObservableField<CharSequence> title;

    @NotNull
    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    private  AmenityView view;

    @Override
    @NotNull
    public AmenityView getView() {
        return this.view;
    }

    @NotNull
    private  ResourceProvider picker;


    public AmenityViewModel(@NotNull AmenityView view, @NotNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.title = new ObservableField<>();
    }
}
