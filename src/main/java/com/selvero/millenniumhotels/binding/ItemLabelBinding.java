/*
 * Binds an EmptyAlertViewModel to a header row: its primary message feeds the base class label
 * view and its secondary message the title text. Both messages are ObservableFields registered in
 * slots 0 and 1, so a change inside either one sets its own dirty bit and redraws only its view.
 * setItem and invalidateAll set bits 0x4 and 0x8, which redraw both. executeBindings takes and
 * clears the bits under a lock and tests them against masks 0xd and 0xe.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.EmptyAlertViewModel;

public class ItemLabelBinding extends HeaderItemBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView titleText;

    static {
        sIncludes = null;
        // Maps top_icon to index 3 so mapBindings finds the icon handed to the base class; no
        // binding expression uses it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_icon, 3);
    }

    public ItemLabelBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0, the label at 1, the title at 2 and the icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for the primary and secondary messages.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
        );
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any bindings that may have already been bound. Calling this method will
     * invalidate all bindings associated with this ViewDataBinding so that
     * they will be rebound during the next {@link #executeBindings()} run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in both masks of executeBindings, so a full invalidation redraws both
            // texts.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any bindings have not yet been executed in this Binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the primary message field and slot 1 the secondary one, as registered in
        // executeBindings; unknown slots change nothing.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onValueChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<java.lang.CharSequence> label, int localFieldId) {
        // Only field id 0 marks the label dirty, with bit 0x1.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onValueChanged(ObservableField<java.lang.CharSequence> value, int localFieldId) {
        // Bit 0x2 is tested only by mask 0xe, so a secondary message change redraws titleText and
        // leaves labelView alone.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setItem((EmptyAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable EmptyAlertViewModel Item) {
        // Bit 0x4 sits in both masks, so a new model rereads both messages and moves both
        // registrations to its fields.
        this.headerItemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change during the pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.CharSequence> label = null;
        ObservableField<java.lang.CharSequence> value = null;
        EmptyAlertViewModel Item = this.headerItemViewModel;
        java.lang.CharSequence labelGet = null;
        java.lang.CharSequence valueGet = null;

        // Mask 0xd is bits 0x1, 0x4 and 0x8; a primary message change gives flags 0x1, so this
        // block runs and the 0xe block does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read Item.label
                    label = Item.getPrimaryMessage();
                }
        // Registering before reading keeps slot 0 on the current primary message field; a null
        // model or field drops the old registration.
        updateRegistration(0, label);

                if (label != null) {
                    // read Item.label.get()
                    labelGet = label.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (Item != null) {
                    // read Item.value
                    value = Item.getSecondaryMessage();
                }
        // Slot 1 tracks the secondary message field in the same way.
        updateRegistration(1, value);

                if (value != null) {
                    // read Item.value.get()
                    valueGet = value.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing model or field, clears the label text.
            TextViewBindingAdapter.setText(this.labelView, labelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, valueGet);
        }
    }
}
