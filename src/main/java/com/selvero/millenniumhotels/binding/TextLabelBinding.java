/*
 * Puts a GuaranteePolicyPresenter's observable title into the single text view. setViewModel marks
 * bit 2, a title change reported under local field 0 marks bit 1, and invalidateAll marks bit 4.
 * When executeBindings sees any of the three, it re-registers the title observable and sets the
 * text. A null presenter or title clears the text and drops the earlier registration.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.booking.policy.GuaranteePolicyPresenter;

public class TextLabelBinding extends SectionModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is a title change, 2 a new presenter and 4 a full rebind, all read and cleared under
     * this object's lock.
     */
    private long dirtyFlags;
    private final AppCompatTextView mTextView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTextValue((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((GuaranteePolicyPresenter) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        CharSequence charSequence;
        long flags;
        ObservableField<CharSequence> observableValue;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuaranteePolicyPresenter guaranteePolicyPresenter = this.sectionModel;
        CharSequence charSequence2 = null;
        // The same mask 7 guards both the read and the setText below. A title change (bit 1), a
        // new presenter (bit 2) and a full rebind (bit 4) all do the same work.
        if ((flags & 7) != 0) {
            if (guaranteePolicyPresenter != null) {
                observableValue = guaranteePolicyPresenter.getTitle();
            } else {
                observableValue = null;
            }
            // Keeps local field 0 pointed at the current presenter's title, so later changes reach
            // onChangeTextValue. A null argument removes the old listener.
            updateRegistration(0, observableValue);
            if (observableValue != null) {
                charSequence2 = observableValue.get();
            }
            charSequence = charSequence2;
        } else {
            charSequence = null;
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, charSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public TextLabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private TextLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field slot for the title observable. The view at index 0 is both the root and
        // the text view.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[0];
        this.mTextView = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeTextValue(ObservableField<CharSequence> observableValue, int i) {
        // Only property id 0, a change of the whole field, marks bit 1; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(GuaranteePolicyPresenter viewModel) {
        this.sectionModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 3 matches the id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
