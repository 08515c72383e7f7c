/*
 * Provides two connection-status messages as observable text for a view tied to a
 * SearchResultNavigation host. Both are resolved from string resources when the object is built.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class SearchStatusViewModel implements PresenterOwner<SearchResultNavigation> {

    private SearchResultNavigation view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> lostMessage;
    private final ObservableField<CharSequence> connectionMessage;

    public SearchStatusViewModel(SearchResultNavigation view, ResourceProvider picker) {

        this.view = view;
        this.picker = picker;

        // getResolver returns picker, so picker must be assigned above this line and must be
        // non-null. The texts are read once here, and later changes come only from setting the
        // fields.
        this.lostMessage = new ObservableField(this.getResolver().getString(
                R.string.search_hotel_connection_lost
        ));
        this.connectionMessage = new ObservableField(this.getResolver().getString(
                R.string.search_hotel_check_connect
        ));
    }

    public final ObservableField<CharSequence> getConnectionMessage() {
        return this.connectionMessage;
    }

    public final ObservableField<CharSequence> getLostMessage() {
        return this.lostMessage;
    }

    public ResourceProvider getResolver() {
        return this.picker;
    }

    @Override
    public SearchResultNavigation getView() {
        return this.view;
    }
}
