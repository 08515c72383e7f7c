package com.selvero.millenniumhotels.helpers.screen.model;

import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.databinding.n;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.screen.ScreenView;

/**
 * Holds observable fields for data binding; the view and every field are read through getters here
 * and are not assigned in this class.
 */
public final class ScreenViewModel extends SubscriptionHolder<ScreenView> {

    /**
     * Returned by getView; null unless assigned elsewhere.
     */
    private ScreenView view;

    /**
     * Two observable fields of the same type, exposed separately so layouts can bind visibility
     * and loading independently.
     */
    private n visibleField;
    private n loadingField;

    private l_2<String> titleText;
    private l_2<String> actionLabel;
    /**
     * Body, hint and error take CharSequence so styled text can be bound, while the other texts
     * are plain String.
     */
    private l_2<CharSequence> bodyText;
    private l_2<String> subtitleText;
    private l_2<String> footerText;
    private l_2<CharSequence> hintText;
    private l_2<CharSequence> errorText;

    private k_2 enabledField;
    private k_2 checkedField;

    public final n getLoadingField() {
        return loadingField;
    }

    public final l_2<String> getTitleText() {
        return titleText;
    }

    public final l_2<String> getActionLabel() {
        return actionLabel;
    }

    public final l_2<String> getSubtitleText() {
        return subtitleText;
    }

    public final l_2<String> getFooterText() {
        return footerText;
    }

    public final n getVisibleField() {
        return visibleField;
    }

    public final k_2 getEnabledField() {
        return enabledField;
    }

    public final k_2 getCheckedField() {
        return checkedField;
    }

    public final l_2<CharSequence> getBodyText() {
        return bodyText;
    }

    public final l_2<CharSequence> getHintText() {
        return hintText;
    }

    public final l_2<CharSequence> getErrorText() {
        return errorText;
    }

    @Override
    public ScreenView getView() {
        return view;
    }


}
