/*
 * Shows a HotelListViewModel's title in the single text view at the layout root. setItem or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads the view
 * model's title field, registers it as observed slot 0 and sets the text. Later changes to that
 * field come back through onFieldChange and repeat the same pass. Bit 1 marks the title field, bit
 * 2 the view model and bit 4 a full rebind.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.inputfield.HotelListViewModel;

public class LabelBinding extends EmptyBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray includedViewIds;
    private long dirtyFlags;
    private final AppCompatTextView mboundView0;

    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    public LabelBinding(DataBindingComponent bindingComponent, View root) {
        // One view is mapped with no included layouts or id-only views, so bindings[0] is the root
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, includedViewIds));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1;
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTextChanged(ObservableField<CharSequence> o, int i) {
        // Only field id 0, the whole-object change an ObservableField reports when set, dirties
        // the text; any other id returns false and causes no rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setItem((HotelListViewModel) variable);
        return true;
    }

    public void setItem(HotelListViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Variable id 3 is the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence text = null;
        // Snapshot and clear under the lock, so bits set by another thread after this point are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelListViewModel item = this.viewModel;
        // 7 covers all three bits; with a null view model the slot is unregistered and the text is
        // set to null.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<CharSequence> textField = null;
            if (item != null) {
                textField = item.getTitle();
            }
            updateRegistration(0, textField);
            if (textField != null) {
                text = textField.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
