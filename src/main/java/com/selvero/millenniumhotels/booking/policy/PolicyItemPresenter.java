/*
 * Holds the title and value text of one policy row as observable fields for data binding.
 * PolicyPresenter sets the title once when it creates the row and updates the value through its
 * own setters. The view and the resource provider are stored at construction, and only the view
 * can be read back.
 */
package com.selvero.millenniumhotels.booking.policy;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class PolicyItemPresenter implements PresenterOwner<PolicyItemView> {
    private final ObservableField<CharSequence> titleLabel = new ObservableField<>();
    private final ObservableField<CharSequence> valueLabel = new ObservableField<>();
    private PolicyItemView view;
    private ResourceProvider picker;

    public PolicyItemPresenter(PolicyItemView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
    }

    public final ObservableField<CharSequence> getValueLabel() {
        return this.valueLabel;
    }

    public final ObservableField<CharSequence> getTitleLabel() {
        return this.titleLabel;
    }

    @Override
    public PolicyItemView getView() {
        return this.view;
    }
}
