/*
 * Holds one observable error message for a password field, tied to the InputFieldModel host that
 * getView returns. The message starts null. Callers set it through getErrorMessage, and any view
 * bound to that field updates.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class PasswordErrorViewModel extends SubscriptionHolder<InputFieldModel> {
    private InputFieldModel view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> errorMessage;

    public PasswordErrorViewModel(InputFieldModel view, ResourceProvider picker) {

        super();
        this.view = view;
        this.picker = picker;

        this.errorMessage = new ObservableField();
    }

    @Override
    public InputFieldModel getView() {
        return this.view;
    }

    public final ObservableField<CharSequence> getErrorMessage() {
        return this.errorMessage;
    }
}
