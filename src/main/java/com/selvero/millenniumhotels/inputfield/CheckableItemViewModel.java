/*
 * Observable state for a checkable row and its form: an error message, three option flags
 * (remember, terms, show password), and the row's check mark, list position and text. Each getter
 * returns the single instance made at construction, so setting a value through it updates any view
 * bound to it. Unlike the other view models here, this class is not final, so subclasses inherit
 * these fields and the listener returned by getView.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public class CheckableItemViewModel extends SubscriptionHolder<CheckableItemListener> {
    private CheckableItemListener view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> errorMessage;
    private final ObservableBoolean rememberEnabled;
    private final ObservableBoolean termsEnabled;
    private final ObservableBoolean showPasswordEnabled;
    // Row state of a selectable list entry: its check mark, its place in the list and its text.
    private final ObservableBoolean checked = new ObservableBoolean(false);
    private final ObservableBoolean first = new ObservableBoolean(false);
    private final ObservableBoolean last = new ObservableBoolean(false);
    /**
     * The text stays null until a caller sets it, so a binding that shows it has no text before
     * then.
     */
    private final ObservableField<CharSequence> text = new ObservableField<>();

    public CheckableItemViewModel(CheckableItemListener view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;

        this.errorMessage = new ObservableField<>();
        // The three option flags start unchecked, while errorMessage and text start null.
        this.rememberEnabled = new ObservableBoolean(false);
        this.termsEnabled = new ObservableBoolean(false);
        this.showPasswordEnabled = new ObservableBoolean(false);
    }

    public final ObservableBoolean getRememberEnabled() {
        return rememberEnabled;
    }

    @Override
    public CheckableItemListener getView() {
        return this.view;
    }

    public final ObservableBoolean getShowPasswordEnabled() {
        return this.showPasswordEnabled;
    }

    public final ObservableBoolean getTermsEnabled() {
        return this.termsEnabled;
    }

    public final ObservableField<CharSequence> getErrorMessage() {
        return this.errorMessage;
    }

    public final ObservableBoolean getChecked() {
        return this.checked;
    }

    public final ObservableBoolean getFirst() {
        return this.first;
    }

    public final ObservableBoolean getLast() {
        return this.last;
    }

    public final ObservableField<CharSequence> getText() {
        return this.text;
    }
}
