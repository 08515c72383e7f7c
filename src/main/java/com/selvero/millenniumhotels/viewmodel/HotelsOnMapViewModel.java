/*
 * Holds the text of the hotels-on-map row, an observable that starts empty and is filled by
 * CityListPresenter. It keeps the ReloadView and ResourceProvider it is built with and exposes the
 * view through PresenterOwner.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class HotelsOnMapViewModel implements PresenterOwner<ReloadView> {
    final private ObservableField<CharSequence> text;

    private ReloadView view;

    private ResourceProvider picker;

    public final ObservableField<CharSequence> getText() {
        return text;
    }

    @Override
    public ReloadView getView() {
        return view;
    }

    public HotelsOnMapViewModel(ReloadView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        text = new ObservableField<>();
    }
}
