/*
 * Binds a TextFieldViewModel to a two-text row. The first text shows the model's hint text and is
 * made bold from its valid flag, and the second text shows its value text. Observable callbacks
 * and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads and re-registers just the affected observables, and pushes their
 * values to the views.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.inputfield.TextFieldViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class TextBlockBinding extends TwoTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 is the valid flag, 2 the hint text, 4 the value text, 8 a replaced view model,
     * and 16 a full invalidate. The field starts at -1, but the constructor's invalidateAll
     * replaces that with 16.
     */
    private long mDirtyFlags = -1;

    public TextBlockBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * This observes slot 1, which executeBindings fills with the hint text field, so a change here
     * refreshes the first text. Only property id 0 (the whole observable changed) marks it dirty;
     * any other id returns false and nothing is rebound.
     */
    private boolean onChangeModelText(ObservableField<CharSequence> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Observes slot 0, the valid flag. Setting bit 1 means only the bold styling is redone.
     */
    private boolean onChangeModelEnabled(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Observes slot 2, which holds the model's value text, so bit 4 refreshes the second text.
     */
    private boolean onChangeModelLabel(ObservableField<CharSequence> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. Bit 16 is part of every mask in executeBindings (0x19,
            // 0x1a, 0x1c), so it alone forces all three values to be re-read.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot passed to updateRegistration in executeBindings. Each case
        // must match that slot, or a change would mark the wrong dirty bit.
        switch (i) {
            case 0:
                return onChangeModelEnabled((ObservableBoolean) obj, i2);
            case 1:
                return onChangeModelText((ObservableField) obj, i2);
            case 2:
                return onChangeModelLabel((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Only variable id 3 is accepted. A value for it that is not a TextFieldViewModel throws
        // ClassCastException at the cast.
        if (3 != i) {
            handled = false;
        } else {
            setViewModel((TextFieldViewModel) obj);
        }
        return handled;
    }

    @Override
    public void setViewModel(TextFieldViewModel textFieldViewModel) {
        this.viewModel = textFieldViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new model makes updateRegistration point all three
            // slots at the new model's fields.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        CharSequence labelText = null;
        ObservableBoolean observableBoolean = null;
        ObservableField<CharSequence> hintField = null;
        CharSequence hintText = null;

        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive while binding
            // set new bits for the next pass instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextFieldViewModel textFieldViewModel = viewModel;

        if ((j & 0x1f) != 0) {

            // Example: a valid-flag change sets only bit 1, so j = 0x01. Mask 0x19 matches but
            // 0x1a and 0x1c do not, so only the bold styling is reapplied.
            if ((j & 0x19) != 0) {
                observableBoolean = textFieldViewModel != null ? textFieldViewModel.getValid() : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    observableBoolean.get();
                }
            }
            if ((j & 0x1a) != 0) {
                hintField = textFieldViewModel != null ? textFieldViewModel.getHintText() : null;
                updateRegistration(1, hintField);
                // A null model or field yields null text, which clears the first text.
                hintText = hintField != null ? hintField.get() : null;
            }
            if ((j & 0x1c) != 0) {
                ObservableField<CharSequence> labelField = textFieldViewModel != null ? textFieldViewModel.getValueText() : null;
                updateRegistration(2, labelField);
                if (labelField != null) {
                    labelText = labelField.get();
                }
            }

        }
        if ((j & 0x19) != 0) {
            BindingAdapters.setBold(this.firstText, observableBoolean);
        }
        if ((j & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.firstText, hintText);
        }
        if ((j & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.secondText, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Array slot 0 is the root layout, and slots 1 and 2 are the two text views handed to the
     * parent. The 3 is the number of observable slots used above. The constructor ends with
     * invalidateAll so the first pass binds everything.
     */
    private TextBlockBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.firstText.setTag(null);
        mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag((Object) null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
