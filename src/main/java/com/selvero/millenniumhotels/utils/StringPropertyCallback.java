/*
 * Adapts a data-binding property callback to a String callback. It must be registered only on an
 * ObservableField, since onPropertyChanged casts sender to one.
 */
package com.selvero.millenniumhotels.utils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * Property callback for an ObservableField holding text: hands on the field's new value, with
 * null given as the empty string.
 */
public abstract class StringPropertyCallback extends Observable.OnPropertyChangedCallback {

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        Object value = ((ObservableField<?>) sender).get();
        // propertyId is ignored, so every change notification passes on the current value.
        onStringChanged(value == null ? "" : value.toString());
    }

    public abstract void onStringChanged(String value);
}
