/*
 * Holds a numeric setting with minimum, maximum, step, current and default values, plus an
 * observable enabled flag and label for binding. The float values are plain fields with getters
 * and setters, so no view is notified when they change. Only enabled and label are observable.
 */
package com.selvero.millenniumhotels.inputfield;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class CheckableItemViewModel2 implements PresenterOwner<CheckedChangeView> {
    private float minValue;
    private float maxValue;
    private float value;
    private float position;
    private float defaultValue;
    private CheckedChangeView view;
    private float step;
    private ResourceProvider picker;
    private final ObservableBoolean enabled;
    private final ObservableField<String> label;

    public CheckableItemViewModel2(CheckedChangeView view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;

        // enabled starts false, and label starts as an empty string rather than null.
        this.enabled = new ObservableBoolean(false);
        this.label = new ObservableField("");
        // Every float except defaultValue starts at 0. defaultValue starts at 10 until
        // setDefaultValue replaces it.
        this.defaultValue = 10.0F;
    }

    public final float getMinValue() { return minValue; }

    public final ObservableBoolean getEnabled() {
        return enabled;
    }

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final float getValue() {
        return this.value;
    }

    public final float getStep() {
        return step;
    }

    public final ObservableField<String> getLabel() {
        return label;
    }

    public final float getDefaultValue() {
        return defaultValue;
    }

    public final float getPosition() {
        return position;
    }

    @Override
    public CheckedChangeView getView() {
        return this.view;
    }

    /**
     * The setters store values as given. Nothing here checks that the minimum does not exceed the
     * maximum, or that the value lies between them or on a step.
     */
    public final void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public final void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final void setStep(float step) {
        this.step = step;
    }

    public final void setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
    }


}
