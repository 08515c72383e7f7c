/*
 * Shows a RegisterPresenter's country hint in a text view beside a country spinner and keeps that
 * text current. Setting the presenter, or a change in its countryHint field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-attaches
 * the listener to the current hint field and copies its text into countryNameText. The spinner is
 * only located here and handed to the base class.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.register.RegisterPresenter;
import com.selvero.millenniumhotels.views.SameSelectSpinner;

public class CountrySpinnerBinding extends SpinnerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 means the hint field changed, bit 1 means a presenter was set and bit 2 means a full
     * invalidation. It starts at -1 so everything reads as dirty until invalidateAll narrows it to
     * bit 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final AppCompatTextView countryNameText;

    public CountrySpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountrySpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the mapped views is the spinner, placed there by the id entry in
        // sViewsWithIds. The 1 matches the single observable slot 0 registered in executeBindings.
        super(bindingComponent, root, 1, (SameSelectSpinner)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.countryNameText = (AppCompatTextView)bindings[1];
        this.countryNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the hint field, is watched. Within it, only fieldId 0 marks bit 0 and
        // returns true, which schedules a rebind.
        return localFieldId == 0 ? this.onChangeCountryHint((ObservableField)object, fieldId) : false;
    }

    private boolean onChangeCountryHint(ObservableField<CharSequence> countryHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            this.setSpinnerViewModel((RegisterPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSpinnerViewModel(RegisterPresenter spinnerViewModel) {
        this.spinnerViewModel = spinnerViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass fetch the hint field from the new presenter and move the
            // registration onto it.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterPresenter spinnerViewModel = this.spinnerViewModel;
        // Any of bits 0–2 means the hint is re-read. With a null presenter, slot 0 is unregistered
        // and the text is set to null.
        long countryHintFlags = dirtyFlags & 7L;
        CharSequence spinnerViewModelCountryHintF = null;

        if (countryHintFlags != 0L) {
            ObservableField<CharSequence> spinnerViewModelCountryHint;
            if (spinnerViewModel != null) {
                // read spinnerViewModel.countryHint
                spinnerViewModelCountryHint = spinnerViewModel.getCountryHint();
            } else {
                spinnerViewModelCountryHint = null;
            }
            this.updateRegistration(0, spinnerViewModelCountryHint);

            if (spinnerViewModelCountryHint != null) {
                // read spinnerViewModel.countryHint.get()
                spinnerViewModelCountryHintF = spinnerViewModelCountryHint.get();
            }
        }
        if (countryHintFlags != 0L) {
            TextViewBindingAdapter.setText(this.countryNameText, spinnerViewModelCountryHintF);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    static {
        sViewsWithIds.put(com.selvero.millenniumhotels.R.id.country_spinner, 2);
    }
}
