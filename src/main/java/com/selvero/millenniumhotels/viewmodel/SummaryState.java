/*
 * Groups bindable title, subtitle, visibility and badge-count fields with an
 * ItemSelectionListener. getView returns that listener to satisfy PresenterOwner.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

public final class SummaryState<E> implements PresenterOwner<ItemSelectionListener> {

    private ObservableField<CharSequence> titleText;

    private ObservableField<CharSequence> subtitleText;

    private ObservableBoolean visible;

    private androidx.databinding.ObservableInt badgeCount;

    private ItemSelectionListener item;

    public final ObservableField<CharSequence> getSubtitleText() {
        return subtitleText;
    }

    public final ObservableBoolean getVisible() {
        return visible;
    }

    public final ObservableField<CharSequence> getTitleText() {
        return titleText;
    }

    public final androidx.databinding.ObservableInt getBadgeCount() {
        return badgeCount;
    }

    /**
     * The listener returned here is what PresenterOwner treats as this state's view.
     */
    @Override
    public ItemSelectionListener getView() {
        return item;
    }

}
