/*
 * Holds the display settings of a picker item that data binding reads: paddings, text size, line
 * height, text and an observable hint. By default the hint and text are empty, the text size is
 * 10, and the paddings and line height are 0. Only the hint is observable. Padding and text size
 * are plain fields, so changing them after the layout has bound does not notify it.
 */
package com.selvero.millenniumhotels.register;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class PickerItemViewModel implements PresenterOwner<MvpView> {
    private final ObservableField<String> hint;
    /**
     * There is no setter, so the line height stays 0 unless something else in this class assigns
     * it.
     */
    private float lineHeight;
    private float leftPadding;
    private float rightPadding;
    private float topPadding;
    private float bottomPadding;
    /**
     * A mutable builder, so callers can edit the text in place through getText rather than
     * replacing it.
     */
    private SpannableStringBuilder text;
    private float textSize;
    private MvpView view;
    private ResourceProvider picker;

    public PickerItemViewModel(MvpView mvpView, ResourceProvider resourceProvider) {
        this.view = mvpView;
        this.picker = resourceProvider;
        this.hint = new ObservableField<>("");
        this.text = new SpannableStringBuilder("");
        // The default text size. Its unit depends on how the layout applies it.
        this.textSize = 10.0f;
    }

    @Override
    public MvpView getView() {
        return this.view;
    }

    public final float getLeftPadding() {
        return this.leftPadding;
    }

    public final float getRightPadding() {
        return this.rightPadding;
    }

    public final float getTopPadding() {
        return this.topPadding;
    }

    public final float getBottomPadding() {
        return this.bottomPadding;
    }

    public final SpannableStringBuilder getText() {
        return this.text;
    }

    public final ObservableField<String> getHint() {
        return this.hint;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final float getLineHeight() {
        return this.lineHeight;
    }

    public final void setLeftPadding(float f) {
        this.leftPadding = f;
    }

    public final void setRightPadding(float f) {
        this.rightPadding = f;
    }

    public final void setTopPadding(float f) {
        this.topPadding = f;
    }

    public final void setBottomPadding(float f) {
        this.bottomPadding = f;
    }

    public final void setTextSize(float f) {
        this.textSize = f;
    }
}
