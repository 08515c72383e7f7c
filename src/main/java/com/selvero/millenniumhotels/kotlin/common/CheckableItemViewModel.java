/*
 * Keeps a row's display state in observable fields that a binding watches. The constructor creates
 * them all, empty and unchecked. The getters always return those same instances, so callers change
 * the row by setting their values, never by swapping fields. getView overrides SubscriptionHolder
 * to return the listener given to the constructor.
 */
package com.selvero.millenniumhotels.kotlin.common;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

/**
 * One row of a checkable list: its text, whether it is checked, and whether it is the first or
 * last row (which set the row's shadow and divider). Subclasses hold what the row stands for.
 */
public class CheckableItemViewModel extends SubscriptionHolder<CheckableItemListener> {
    private final ObservableField<CharSequence> text;
    private final ObservableBoolean checked;
    private final ObservableBoolean first;
    private final ObservableBoolean last;
    private CheckableItemListener view;
    private ResourceProvider picker;

    public CheckableItemViewModel(CheckableItemListener view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;
        this.text = new ObservableField<>();
        // Every row starts unchecked and flagged as neither first nor last until something sets
        // these.
        this.checked = new ObservableBoolean(false);
        this.first = new ObservableBoolean(false);
        this.last = new ObservableBoolean(false);
    }

    public final ObservableField<CharSequence> getText() {
        return this.text;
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

    @Override
    public CheckableItemListener getView() {
        return this.view;
    }
}
