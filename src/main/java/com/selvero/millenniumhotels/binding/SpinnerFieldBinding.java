/*
 * Binds a SpinnerViewModel to a label text view and a SameSelectSpinner inside a RelativeLayout.
 * It keeps the views in step with the model's label text, adapter, enabled flag, selected index
 * and selection listener. Each observable the model exposes is registered under a local id from 0
 * to 3, and a change to one sets that id's bit in mDirtyFlags; setViewModel sets bit 0x10 and
 * invalidateAll sets bit 0x20. executeBindings takes and clears the flags under the lock, re-reads
 * only the values whose bit (or 0x10 or 0x20) is set, and pushes them to the views through
 * BindingAdapters.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.SpinnerViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.views.SameSelectSpinner;

public class SpinnerFieldBinding extends SpinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final AppCompatTextView labelText;
    private final RelativeLayout spinnerContainer;

    public SpinnerFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 3 tagged views into an array, which the private constructor
        // reads as index 0 the container, 1 the spinner and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (SameSelectSpinner) bindings[1]
            );
        this.spinnerContainer = (RelativeLayout) bindings[0];
        // The views' tags are cleared once they are mapped, and setRootTag then links this binding
        // to the root view.
        this.spinnerContainer.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get the model's
        // values, or the defaults when no model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Assigning replaces any other bits. Every mask in executeBindings includes 0x20, so this
        // one bit makes the next pass rewrite every view.
        mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration; an unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSpinnerAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 2 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> LabelToRead, int fieldId) {
        // Only fieldId 0, the change notice for the whole observable, sets the label bit, and
        // returning true asks for a rebind. The three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinnerAdapter(ObservableField<ArrayAdapter<String>> SpinnerAdapterToRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean EnabledToRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(ObservableInt SelectedIndexToRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only variable this layout accepts; any other id returns false so
        // the caller knows it was not set.
        if (3 == variableId) {
            setViewModel((SpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SpinnerViewModel ViewModel) {
        // Every mask in executeBindings includes bit 0x10, so a new model re-registers every
        // observable and rewrites every view.
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedIndexValue = 0;
        SpinnerViewModel viewModel = model;
        ObservableField<ArrayAdapter<String>> SpinnerAdapterToWrite2 = null;
        ArrayAdapter<String> spinnerAdapterValue = null;
        String labelValue = null;
        boolean enabledValue = false;
        ObservableInt SelectedIndexToWrite3 = null;
        AdapterView.OnItemSelectedListener SpinnerOnItemSelectedListenerToWrite5 = null;
        ObservableField<String> LabelToWrite0 = null;
        ObservableBoolean EnabledToWrite4 = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The label is re-read when 0x1, 0x10 or 0x20 is set. With a null model the observable
            // stays null, so labelValue stays null and updateRegistration(0, null) drops the
            // listener on any earlier label observable.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLabel()
                        LabelToWrite0 = viewModel.getSelectedTextObservable();
                    }
                    updateRegistration(0, LabelToWrite0);
                    // read viewModel.label.get()
                    labelValue = LabelToWrite0 == null ? null : LabelToWrite0.get();
            }
            // The listener is a plain value, not an observable, so only a new model or a full
            // invalidation (0x30) refreshes it.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        SpinnerOnItemSelectedListenerToWrite5 = viewModel.getSelectionListener();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        SpinnerAdapterToWrite2 = viewModel.getAdapterObservable();
                    }
                    updateRegistration(1, SpinnerAdapterToWrite2);
                    // read viewModel.adapter.get()
                    spinnerAdapterValue = SpinnerAdapterToWrite2 == null ? null : SpinnerAdapterToWrite2.get();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        EnabledToWrite4 = viewModel.getEnabled();
                    }
                    updateRegistration(2, EnabledToWrite4);
                // With no enabled observable the flag stays false, which disables both the label
                // and the spinner.
                if (EnabledToWrite4 != null) {
                    // read viewModel.enabled.get()
                    enabledValue = EnabledToWrite4.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        SelectedIndexToWrite3 = viewModel.getSelectedPosition();
                    }
                    updateRegistration(3, SelectedIndexToWrite3);
                // With no index observable, selectedIndexValue stays 0.
                if (SelectedIndexToWrite3 != null) {
                    // read viewModel.selectedIndex.get()
                    selectedIndexValue = SelectedIndexToWrite3.get();
                }
            }
        }
        // Example: toggling the model's enabled value sets 0x4, and 0x4 & 0x34 is non-zero, so
        // both views are updated while the 0x31, 0x32, 0x30 and 0x38 blocks are skipped.
        if ((dirtyFlags & 0x34L) != 0) {
            this.labelText.setEnabled(enabledValue);
            BindingAdapters.setSpinnerEnabled(this.spinner, enabledValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setAdapter(this.spinner, spinnerAdapterValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setOnItemSelected(this.spinner, SpinnerOnItemSelectedListenerToWrite5);
        }
        // The selection is applied after setAdapter, so in a pass that changes both, the index is
        // set on the new adapter.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setSpinnerSelection(this.spinner, selectedIndexValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): adapter
        flag 2 (0x4L): enabled
        flag 3 (0x8L): selectedIndex
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
