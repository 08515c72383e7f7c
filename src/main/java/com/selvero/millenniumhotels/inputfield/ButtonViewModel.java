/*
 * Holds the observable state of a button area for data binding: an enabled flag, visibility,
 * hidden and loading flags, further display flags and a message. No method here changes any of
 * them. Callers get an observable through its getter and set it, and bound views follow. Every
 * flag starts false and the message starts null.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class ButtonViewModel implements PresenterOwner<ActionBindingHost> {
    private ActionBindingHost view;
    private ResourceProvider picker;
    private final ObservableBoolean enabled;
    private final ObservableField<CharSequence> message;
    private final ObservableBoolean visible;
    /**
     * These flags are initialised at declaration rather than in the constructor. The effect is the
     * same: each one starts false.
     */
    private final ObservableBoolean hidden = new ObservableBoolean();
    private final ObservableBoolean loading = new ObservableBoolean();
    private final ObservableBoolean priceVisible = new ObservableBoolean();
    private final ObservableBoolean secondaryButtonVisible = new ObservableBoolean();
    private final ObservableBoolean codeCheckDisabled = new ObservableBoolean();

    public ButtonViewModel(ActionBindingHost view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;

        this.enabled = new ObservableBoolean();
        this.message = new ObservableField<>();
        this.visible = new ObservableBoolean();
    }

    @Override
    public ActionBindingHost getView() {
        return this.view;
    }

    /**
     * Each getter returns the same instance every time, so a value set through it reaches every
     * binding that observes that instance.
     */
    public final ObservableField<CharSequence> getMessage() {
        return this.message;
    }

    public final ObservableBoolean getEnabled() {
        return this.enabled;
    }

    public final ObservableBoolean getVisible() {
        return this.visible;
    }

    public final ObservableBoolean getHidden() {
        return this.hidden;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public final ObservableBoolean getPriceVisible() {
        return this.priceVisible;
    }

    public final ObservableBoolean getSecondaryButtonVisible() {
        return this.secondaryButtonVisible;
    }

    public final ObservableBoolean getCodeCheckDisabled() {
        return this.codeCheckDisabled;
    }
}
