/*
 * State object for a search screen. It exposes seven observable text fields for binding, its
 * listener view and an integer errorState, each through a getter with no setter. cityText is the
 * only CharSequence field, so it can carry styled text, while the others hold String.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

import androidx.databinding.ObservableField;

public final class SearchViewState implements PresenterOwner<SearchKeywordListener> {

    /**
     * Typed as CharSequence so that spans, not only plain strings, can be bound.
     */
    private ObservableField<CharSequence> cityText;

    private ObservableField<String> hotelText;

    private ObservableField<String> titleText;

    private ObservableField<String> subtitleText;

    private ObservableField<String> footerText;

    private ObservableField<String> hintText;

    private ObservableField<String> buttonText;


    public final ObservableField<String> getHotelText() {
        return this.hotelText;
    }

    public final ObservableField<CharSequence> getCityText() {
        return this.cityText;
    }

    public final ObservableField<String> getTitleText() {
        return this.titleText;
    }

    public final ObservableField<String> getSubtitleText() {
        return this.subtitleText;
    }

    public final ObservableField<String> getFooterText() {
        return this.footerText;
    }

    public final ObservableField<String> getHintText() {
        return this.hintText;
    }

    public final ObservableField<String> getButtonText() {
        return this.buttonText;
    }

    private SearchKeywordListener view;

    @Override
    public SearchKeywordListener getView() {
        return this.view;
    }

    /**
     * Exposed read-only through getErrorState; as an int field it starts at 0.
     */
    private int errorState;

    public final int getErrorState() {
        return this.errorState;
    }

}
