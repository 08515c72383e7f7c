/*
 * Exposes an observable title and subtitle for a header tied to a SearchNavigation host. Both
 * start null and are set by callers through the getters. Each getter returns the same field every
 * time, so bindings see every change.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class TextHeaderModel implements PresenterOwner<SearchNavigation> {
    private SearchNavigation view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> title;
    private final ObservableField<CharSequence> subtitle;

    public TextHeaderModel(SearchNavigation view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;

        this.title = new ObservableField();
        this.subtitle = new ObservableField();
    }

    @Override
    public SearchNavigation getView() {
        return this.view;
    }

    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    public final ObservableField<CharSequence> getSubtitle() {
        return this.subtitle;
    }
}
