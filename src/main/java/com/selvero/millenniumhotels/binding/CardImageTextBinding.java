/*
 * Binds an AmenityItemViewModel to a card that holds an image and a text. A new model, or a change
 * in one of the two observed fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits and clears them under the lock, and updates only the views
 * whose mask matches. The image is set through BindingAdapters.loadImageUrlOrResource with a
 * placeholder resource, and the text through TextViewBindingAdapter.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.utils.BindingAdapters;

public class CardImageTextBinding extends SelectionBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 image field changed, 0x2 text field changed, 0x4 new model, 0x8 full invalidation.
     * The field starts at -1 with all bits set, and the constructor then replaces that value
     * through invalidateAll.
     */
    private long mDirtyFlags = -1l;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CardImageTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for the image field and slot 1 for the text field, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes both masks in executeBindings (0xd and 0xe), so every view
                // is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> selectionModelImageUrl, int fieldId) {
        // ObservableField reports a new value with field id 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> selectionModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.inputfield.AmenityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selvero.millenniumhotels.inputfield.AmenityItemViewModel ViewModel) {
        // The model goes into the inherited selectionModel field. Bit 0x4 is part of both masks,
        // so both views are rebound.
        this.selectionModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlaceholder = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.CharSequence viewModelSubtitleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitle = null;
        com.selvero.millenniumhotels.inputfield.AmenityItemViewModel viewModel = selectionModel;

        // 0xd is 0x1 | 0x4 | 0x8. The image is rebound when its field changes, when the model
        // changes, or on a full invalidation, but not when only the text field changes (0x2).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getIcon();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholderRes();
                }
                // Moves the observer for slot 0 onto the current image field. With a null model it
                // passes null, which stops watching the old model's field.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8. For example, a text-field change sets only 0x2, so this branch
        // runs and the image branch above is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model, the URL is null and the placeholder is 0, and the adapter receives
            // both values as they are.
            BindingAdapters.loadImageUrlOrResource(this.mboundView1, viewModelImageUrlGet, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
        }
    }
}
