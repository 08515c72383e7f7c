/*
 * Binds a HotelListViewModel to a single AppCompatTextView that is also the layout root, and shows
 * the getTitle observable as its text. Bit 1 marks a title change, bit 2 a new model and bit 4 a
 * full invalidation. Any of these makes executeBindings re-register the observable and rewrite the
 * text, which becomes null when the model or observable is missing.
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

@SuppressWarnings("unchecked")
public class TextValueBinding extends HotelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    private final AppCompatTextView textView;
    private long dirtyFlags = -1;
    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEW_IDS));
    }
    /**
     * Only fieldId 0, a change of the observable itself, sets bit 1; other ids return false.
     */
    private boolean onChangeText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        // Bit 4 falls within the 0x7 mask, so the next pass rewrites the text.
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
        // Only variable id 3 is accepted, and it must hold a HotelListViewModel.
        if (3 == variableId) {
            setInfo((HotelListViewModel) variable);
        }
        else {
            varSet = false;
        }
        return varSet;
    }
    public void setInfo(HotelListViewModel info) {
        this.viewModel = info;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelListViewModel viewModel = this.viewModel;
        CharSequence viewModelT0CharSequence = null;
        if (((dirtyFlags & 0x7L) != 0L)) {
            ObservableField<CharSequence> viewModel1 = (viewModel != null) ? viewModel.getTitle() : null;
            // Registering under local id 0 routes later title changes to onChangeText; a null
            // observable leaves the text null.
            this.updateRegistration(0, viewModel1);
            if (viewModel1 != null) {
                viewModelT0CharSequence = viewModel1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelT0CharSequence);
        }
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
    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observable local id; mapBindings collects a single view, the root itself, in
        // slot 0.
        super(bindingComponent, root, 1);
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = null;
    }
}
