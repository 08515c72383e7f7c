/*
 * Shows two strings from a PriceSummaryViewModel in a relative layout: the price text in one text
 * view and the currency text in the other. executeBindings reads the model's getCurrencyText() and
 * getPriceText() observables, registers them in slots 0 and 1, and writes their current values. A
 * change in either field marks only its own bit. In dirtyFlags, 0x1 means currency, 0x2 price, 0x4
 * a new model and 0x8 a full invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.PriceSummaryViewModel;

public class TitleTextBinding extends OfferTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public TitleTextBinding(DataBindingComponent associated, View root) {
        this(associated, root, ViewDataBinding.mapBindings(associated, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleTextBinding(DataBindingComponent associated, View root, Object[] bindings) {
        // The two text views come from bindings slots 2 and 1 and are kept by the superclass; the
        // root from slot 0 is kept here.
        super(associated, root, 2
, (TextView) bindings[2]
, (TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only variable id 3 is accepted. A value of another type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((PriceSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PriceSummaryViewModel ViewModel) {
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
                return onChangeViewModelCurrencyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyText(ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> ObservableField, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass
        // triggers a further pass.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
            java.lang.String viewModelTitleTextGet = null;
            java.lang.String viewModelCurrencyTextGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyText = null;
            PriceSummaryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.currencyText
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelCurrencyText = viewModel.getCurrencyText();
                    }
                    // With a null model this clears slot 0 and the currency text becomes null.
                    updateRegistration(0, viewModelCurrencyText);

                    if (viewModelCurrencyText != null) {
                        // read viewModel.currencyText.get()
                        viewModelCurrencyTextGet = viewModelCurrencyText.get();
                    }
                }
                // read viewModel.titleText
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // Slot 1 observes getPriceText(), and its value is written to titleText
                        // below.
                        viewModelTitleText = viewModel.getPriceText();
                    }
                    updateRegistration(1, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The currency string goes to subtitleText; with a null model or a null field it is
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCurrencyTextGet);
        }
    }
}
