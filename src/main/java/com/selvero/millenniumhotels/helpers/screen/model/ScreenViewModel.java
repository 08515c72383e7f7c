/*
 * View model for a screen, extending SubscriptionHolder over ScreenView. It exposes observable
 * data-binding fields for visibility, loading, text, enabled and checked states, and getView
 * returns its ScreenView. Each getter returns the field instance itself, so a caller changes a
 * value by setting it on that observable, which notifies bound views.
 */
package com.selvero.millenniumhotels.helpers.screen.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.screen.ScreenView;

public final class ScreenViewModel extends SubscriptionHolder<ScreenView> {

    private ScreenView view;

    /**
     * ObservableInt holders; setting a changed value notifies every bound view.
     */
    private ObservableInt visibleField;
    private ObservableInt loadingField;

    /**
     * String fields take plain text; the CharSequence fields below can also carry styled text such
     * as a Spannable.
     */
    private ObservableField<String> titleText;
    private ObservableField<String> actionLabel;
    private ObservableField<CharSequence> bodyText;
    private ObservableField<String> subtitleText;
    private ObservableField<String> footerText;
    private ObservableField<CharSequence> hintText;
    private ObservableField<CharSequence> errorText;

    /**
     * ObservableBoolean holders, likewise notifying bound views when their value changes.
     */
    private ObservableBoolean enabledField;
    private ObservableBoolean checkedField;

    public final ObservableInt getLoadingField() {
        return loadingField;
    }

    public final ObservableField<String> getTitleText() {
        return titleText;
    }

    public final ObservableField<String> getActionLabel() {
        return actionLabel;
    }

    public final ObservableField<String> getSubtitleText() {
        return subtitleText;
    }

    public final ObservableField<String> getFooterText() {
        return footerText;
    }

    public final ObservableInt getVisibleField() {
        return visibleField;
    }

    public final ObservableBoolean getEnabledField() {
        return enabledField;
    }

    public final ObservableBoolean getCheckedField() {
        return checkedField;
    }

    public final ObservableField<CharSequence> getBodyText() {
        return bodyText;
    }

    public final ObservableField<CharSequence> getHintText() {
        return hintText;
    }

    public final ObservableField<CharSequence> getErrorText() {
        return errorText;
    }

    @Override
    public ScreenView getView() {
        return view;
    }


}
