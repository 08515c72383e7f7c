/*
 * Holds bindable hint text, value text and a validity flag for a text field, with no logic. The
 * view is kept only for getView.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class TextFieldViewModel implements PresenterOwner<EmptyView> {

    private final ObservableField<CharSequence> hintText;
    private final ObservableField<CharSequence> valueText;
    private final ObservableBoolean valid;
    private EmptyView view;
    private ResourceProvider picker;

    public TextFieldViewModel(EmptyView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        hintText = new ObservableField<>();
        valueText = new ObservableField<>();
        // The no-argument ObservableBoolean starts false, so the field reads as not valid until it
        // is set. Both text fields start null.
        valid = new ObservableBoolean();
    }

    public ObservableField<CharSequence> getValueText() {
        return valueText;
    }

    public ObservableField<CharSequence> getHintText() {
        return hintText;
    }

    @Override
    public EmptyView getView() {
        return view;
    }

    public ObservableBoolean getValid() {
        return valid;
    }
}
