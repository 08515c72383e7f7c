/*
 * Exposes two observable messages, primary and secondary, for a view tied to a HintView host.
 * Callers set the text through the getters.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class EmptyAlertViewModel extends SubscriptionHolder<HintView> {
    private HintView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> primaryMessage;
    private final ObservableField<CharSequence> secondaryMessage;

    public EmptyAlertViewModel(HintView view, ResourceProvider picker) {

        super();
        this.view = view;
        this.picker = picker;

        // Both messages start null, so bound text shows nothing until a caller sets it.
        this.primaryMessage = new ObservableField();
        this.secondaryMessage = new ObservableField();
    }

    public final ObservableField<CharSequence> getPrimaryMessage() {
        return this.primaryMessage;
    }

    public final ObservableField<CharSequence> getSecondaryMessage() {
        return this.secondaryMessage;
    }

    @Override
    public HintView getView() {
        return this.view;
    }
}
