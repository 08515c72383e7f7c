/*
 * Binds one text row to a PickerItemViewModel: the hint string sets the text, and six numeric
 * values from the model set the text size, the line spacing and the container's four paddings. Bit
 * 1 tracks the hint observable in slot 0, bit 2 a new view model and bit 4 a full refresh;
 * handlers and setMetrics only set bits and request a rebind, and executeBindings applies the
 * dirty parts.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.selvero.millenniumhotels.register.PickerItemViewModel;

public class TextBinding extends TextLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor sets it again and then invalidateAll narrows it
     * to bit 4.
     */
    private long mDirtyFlags = -1;

    public TextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only slot 0 is observed, so a hint change re-sets only the text and leaves sizes and
     * paddings as they are.
     */
    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks used by executeBindings (7 and 6), so a full refresh
            // reapplies the text and all metrics.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeHint((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 3 is accepted; other ids return false without changing the model.
        if (3 != i) {
            return false;
        }
        setMetrics((PickerItemViewModel) obj);
        return true;
    }

    public void setMetrics(PickerItemViewModel pickerItemViewModel) {
        this.viewModel = pickerItemViewModel;
        synchronized (this) {
            // Bit 2 is in mask 6, so a new model re-applies every metric as well as the hint.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickerItemViewModel pickerItemViewModel = this.viewModel;
        // Mask 7 covers the hint, the model and a full refresh; with none set, no view is touched.
        long hintFlags = 7L & dirtyFlags;
        String str = null;
        float topPadding = 0.0f;
        float leftPadding;
        float lineHeight;
        float textSize;
        float bottomPadding;
        float rightPadding;
        if (hintFlags != 0L) {
            ObservableField<String> hint;
            if (pickerItemViewModel != null) {
                hint = pickerItemViewModel.getHint();
            } else {
                hint = null;
            }
            // Registering slot 0 again each pass keeps the observer on the current model's hint; a
            // null hint leaves the slot empty and the text null.
            updateRegistration(0, hint);
            if (hint != null) {
                str = hint.get();
            }
        }
        // the metrics are only read when the view model itself changed
        if (hintFlags != 0L && (dirtyFlags & 6L) != 0L && pickerItemViewModel != null) {
            rightPadding = pickerItemViewModel.getRightPadding();
            leftPadding = pickerItemViewModel.getLeftPadding();
            topPadding = pickerItemViewModel.getTopPadding();
            lineHeight = pickerItemViewModel.getLineHeight();
            textSize = pickerItemViewModel.getTextSize();
            bottomPadding = pickerItemViewModel.getBottomPadding();
        } else {
            // topPadding is already 0.0f from its declaration, so only the other five need
            // defaults here.
            rightPadding = 0.0f;
            leftPadding = 0.0f;
            bottomPadding = 0.0f;
            lineHeight = 0.0f;
            textSize = 0.0f;
        }
        // Example: a hint-only change gives dirtyFlags 1, and 1 & 6 is 0, so these six setters are
        // skipped and only the text below is written.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setLineSpacingExtra(this.textView, topPadding);
            TextViewBindingAdapter.setTextSize(this.textView, textSize);
            ViewBindingAdapter.setPaddingBottom(this.container, leftPadding);
            ViewBindingAdapter.setPaddingLeft(this.container, rightPadding);
            ViewBindingAdapter.setPaddingRight(this.container, bottomPadding);
            ViewBindingAdapter.setPaddingTop(this.container, lineHeight);
        }
        if (hintFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private TextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the observer slot count, matching the single case in onFieldChange; index 1 is
        // the text view and index 0 the container layout.
        super(dataBindingComponent, view, 1, (TextView) objArr[1], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
