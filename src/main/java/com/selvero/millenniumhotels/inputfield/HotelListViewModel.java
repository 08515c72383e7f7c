/*
 * Exposes one observable title for a view tied to a NoticeHost. The title starts null and callers
 * set it through the returned field.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class HotelListViewModel extends SubscriptionHolder<NoticeHost> {
    private NoticeHost view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> title;

    public HotelListViewModel(NoticeHost view, ResourceProvider picker) {

        super();
        this.view = view;
        this.picker = picker;

        this.title = new ObservableField();
    }

    @Override
    public NoticeHost getView() {
        return this.view;
    }

    /**
     * Returns the same field every time, so all setters and bindings share it.
     */
    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }
}
