/*
 * Shows two strings from a PriceViewModel in two text views: the website label goes to firstLabel
 * and the currency label to secondLabel. Each label observable is registered under its own local
 * field id, 0 or 1, so a change sets only its bit, 1 or 2. setItem sets bit 4 and invalidateAll
 * sets bit 8. executeBindings reads and sets only the labels whose mask matches, so a currency
 * change leaves firstLabel untouched.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.viewmodel.PriceViewModel;

public class TitleSubtitleBinding extends TwoLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the website label, 2 the currency label, 4 a new model and 8 a full rebind.
     */
    private long dirtyFlags;
    private final ConstraintLayout mRootView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeSecondText((ObservableField) object, fieldId);
        }
        return onChangeFirstText((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setItem((PriceViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        String str;
        long flags;
        ObservableField<String> observableValue;
        ObservableField<String> observableValue2;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PriceViewModel priceViewModel = this.labelModel;
        String str2 = null;
        // 15 is any tracked bit. 13 (8|4|1) selects the first label and 14 (8|4|2) the second.
        if ((flags & 15) != 0) {
            String firstText;
            // For example, after a website label change the flags are 1: 1 & 13 is nonzero and 1 &
            // 14 is zero, so only firstLabel is read and set.
            if ((flags & 13) != 0) {
                if (priceViewModel != null) {
                    observableValue2 = priceViewModel.getWebsiteLabel();
                } else {
                    observableValue2 = null;
                }
                // Points local field 0 at the current model's website label; a null model drops
                // the old registration.
                updateRegistration(0, observableValue2);
                if (observableValue2 != null) {
                    firstText = observableValue2.get();
                } else {
                    firstText = null;
                }
            } else {
                firstText = null;
            }
            if ((flags & 14) != 0) {
                if (priceViewModel != null) {
                    observableValue = priceViewModel.getCurrencyLabel();
                } else {
                    observableValue = null;
                }
                // Same for local field 1 and the currency label.
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    str2 = observableValue.get();
                }
            }
            // str2 stays null when the 14 block is skipped, but secondLabel is then not set
            // either, because the same mask guards its setter.
            str = firstText;
        } else {
            str = null;
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, str);
        }
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: the root and the two labels.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 2 is firstLabel and index 1 is secondLabel; the root ConstraintLayout is index 0.
        // Two local field slots hold the two label observables.
        super(bindingComponent, view, 2, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootView = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeFirstText(ObservableField<String> observableValue, int i) {
        // Only property id 0, a change of the whole field, marks bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondText(ObservableField<String> observableValue, int i) {
        // Only property id 0 marks bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marking bit 4 makes both labels re-read and re-register from the new model. Property id 3
     * matches the id setVariable accepts.
     */
    public void setItem(PriceViewModel labelModel) {
        this.labelModel = labelModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
