/*
 * Binds a single text view, which is also the layout's root, to the input text of a text-input
 * view model. A change to that observable sets bit 1, a new view model sets bit 2 and
 * invalidateAll sets bit 4. Because the one view depends on all three, any set bit makes
 * executeBindings re-read the text and put it on the view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.inputfield.TextInputViewModel;

public class TextItemBinding extends TextItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final AppCompatTextView textView;

    /**
     * All bits set at start; accessed under the instance lock.
     */
    private long dirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Local id 0, the input text registered in executeBindings; only fieldId 0 marks it dirty.
     */
    private boolean onTextChanged(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside the 0x7 mask, so the next pass rebinds the text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model; other ids return false.
        if (3 == variableId) {
            setViewModel((TextInputViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    public void setViewModel(TextInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes during the pass mark the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence textObservableGet = null;
        ObservableField<String> text = null;
        TextInputViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits; with no view model the text stays null, and null is
        // passed to the view.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    text = viewModel.getInputText();
                }
                // Keeps the current input-text observable under id 0 so its changes reach
                // onTextChanged.
                updateRegistration(0, text);

                if (text != null) {
                    textObservableGet = text.get();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, textObservableGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // With one mapped view and no ids, slot 0 is the root text view itself.
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
