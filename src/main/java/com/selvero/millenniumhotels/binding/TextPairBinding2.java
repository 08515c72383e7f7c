/*
 * Shows a PolicyItemPresenter's title and value labels, two observable CharSequence fields, in the
 * two text views of a row. setViewModel stores the presenter and marks it dirty. executeBindings
 * reads each field, registers a listener on it and writes its current text. In dirtyFlags, 0x1
 * means the value changed, 0x2 the title changed, 0x4 a new presenter and 0x8 a full invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.policy.PolicyItemPresenter;

public class TextPairBinding2 extends OfferItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the root and both text views come from slots 0 to 2 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    private final AppCompatTextView titleText;

    private final AppCompatTextView valueText;

    public TextPairBinding2(DataBindingComponent associated, View root) {
        this(associated, root, ViewDataBinding.mapBindings(associated, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding2(DataBindingComponent associated, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is the value label and slot 1 the title label.
        super(associated, root, 2
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so a full invalidation rewrites both
                // texts.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A value that is not a PolicyItemPresenter makes the cast
        // throw ClassCastException.
        if (3 == variableId) {
            setViewModel((PolicyItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PolicyItemPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValueLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValueLabel(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so updates arriving during
        // this pass are kept for the next one.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitleLabel = null;
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelValueLabel = null;
            PolicyItemPresenter viewModel = this.viewModel;
            java.lang.CharSequence viewModelValueLabelGet = null;
            java.lang.CharSequence viewModelTitleLabelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the value bit plus the presenter and invalidation bits, so a title change
                // alone (0x2) skips this block and leaves the value text as it is.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueLabel
                        viewModelValueLabel = viewModel.getValueLabel();
                    }
                    // With a null presenter this clears slot 0, and the value text view is set to
                    // null.
                    updateRegistration(0, viewModelValueLabel);

                    if (viewModelValueLabel != null) {
                        // read viewModel.valueLabel.get()
                        viewModelValueLabelGet = viewModelValueLabel.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }
                    // Re-registering slot 1 moves the listener from an old presenter's title field
                    // to the new one.
                    updateRegistration(1, viewModelTitleLabel);

                    if (viewModelTitleLabel != null) {
                        // read viewModel.titleLabel.get()
                        viewModelTitleLabelGet = viewModelTitleLabel.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe is the title bit plus the presenter and invalidation bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLabelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueLabelGet);
        }
    }
}
