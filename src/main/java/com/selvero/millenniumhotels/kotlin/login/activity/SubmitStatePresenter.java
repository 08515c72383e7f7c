/*
 * Presenter for a FormView that holds only an observable enabled flag, set to false in the
 * constructor. Nothing in the class changes the flag afterwards; callers change it through
 * getEnabled. The view and resource provider are kept as fields, and the view is exposed through
 * getView.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class SubmitStatePresenter implements PresenterOwner<FormView> {
    private FormView view;
    private ResourceProvider picker;
    private final ObservableField<Boolean> enabled;

    public final void submit() {
    }

    public final ObservableField<Boolean> getEnabled() {
        return this.enabled;
    }

    @Override
    public FormView getView() {
        return this.view;
    }

    public SubmitStatePresenter(FormView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.enabled = new ObservableField<>();
        this.enabled.set(false);
    }

}
