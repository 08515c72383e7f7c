/*
 * Backs a contact row. It exposes bindable title and subtitle texts, which start empty for callers
 * to fill, a phone icon resource, and, through PresenterOwner, the view it was built with.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

public final class ContactItemViewModel implements PresenterOwner<BannerSlotView> {
    private BannerSlotView view;
    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }

    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> subtitle = new ObservableField<>();

    public final int getIconRes() {
        return iconRes;
    }

    private final int iconRes;
    private ResourceProvider picker;

    @Override
    @NotNull
    public BannerSlotView getView(){
        return view;
    }

    public ContactItemViewModel(@NotNull BannerSlotView view ,@NotNull ResourceProvider picker) {

        this.view = view;
        this.picker = picker;
        // The icon is set once at construction, so every instance shows the phone drawable.
        this.iconRes = R.drawable.icon_phone;

    }
}
