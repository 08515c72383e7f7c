/*
 * Presenter for an empty-state screen. It holds its view, a resource provider, observable title
 * and message fields and a placeholder drawable id. Both text fields start with no value, and
 * placeholderRes is final and fixed in the constructor.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import androidx.databinding.ObservableField;

public final class EmptyStatePresenter implements  PresenterOwner<EmptyStateView> {

    private EmptyStateView view;

    /**
     * Returns the view associated with this presenter.
     */
    @Override
    public EmptyStateView getView() {
        return view;
    }

    private ResourceProvider picker;

    private final ObservableField<String> messageField;

    private final ObservableField<String> titleField;

    public final ObservableField<String> getMessageField() {
        return this.messageField;
    }

    public final ObservableField<String> getTitleField() {
        return this.titleField;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public EmptyStatePresenter(EmptyStateView view, ResourceProvider picker){

        this.view = view;
        this.picker = picker;

        this.messageField = new ObservableField();
        this.titleField = new ObservableField();
        // Assigned here even though the field is declared below the constructor; Java allows this
        // for a final field.
        this.placeholderRes = R.drawable.place_holder;
    }

    private final int placeholderRes;
}
