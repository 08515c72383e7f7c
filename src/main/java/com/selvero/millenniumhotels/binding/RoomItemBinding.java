/*
 * Binds one booking row to a ManageBookingsViewModel. It fills a title, a past-bookings link and a
 * disclaimer, and ties the link's visibility to the model's observable visible flag. That flag is
 * the only observable, in slot 0, while the three texts are plain getters, so they are re-read
 * only when the view model is replaced or everything is invalidated. A tap on the link comes back
 * through PositionClickListener into onItemClick, which hands the current view model to its view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.details.ManageBookingsView;
import com.selvero.millenniumhotels.booking.details.ManageBookingsViewModel;

public class RoomItemBinding extends TextImageBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so the left image view is found by its id rather than a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bit 1: visible flag, bit 2: view model, bit 4: full rebind.
    private long mDirtyFlags = -1;
    /**
     * Root layout from bindings[0].
     */
    private final ConstraintLayout mboundView0;
    /**
     * The past-bookings link; it gets the click listener and follows the visible flag.
     */
    private final AppCompatTextView mboundView2;
    /**
     * The disclaimer text, from bindings[3].
     */
    private final AppCompatTextView mboundView3;
    /**
     * Built once in the constructor with source id 1. Since it never changes, it is attached only
     * when the pass carries the full-rebind bit.
     */
    private final android.view.View.OnClickListener mCallback1;

    public RoomItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        // Only fieldId 0, a change of the whole flag, counts. Bit 1 makes the next pass re-read
        // the flag and reset the link's visibility, but not the texts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 replaces all pending bits; masks 7, 6 and 4 all contain it, so texts, visibility
            // and the click listener are all written.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, and a value of the wrong
        // type fails with ClassCastException.
        if (3 == variableId) {
            setViewModel((ManageBookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ManageBookingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 refreshes the texts and visibility but does not re-attach the listener, which
            // stays from the first full pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, so a tap uses whichever one was set last. The source
        // id and clicked view are ignored, and a null model or null view makes the tap do nothing.
        ManageBookingsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull1 = viewModel != null;
        if (viewModelNotNull1) {
            ManageBookingsView view = viewModel.getView();
            boolean viewNotNull1 = view != null;
            if (viewNotNull1) {
                view.bindViewModel(viewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ManageBookingsViewModel viewModel = this.viewModel;
        // 7 covers every stored bit, so the flag is re-read and its slot re-registered on any
        // change.
        long guard$star$dirty = dirtyFlags & 7;
        CharSequence viewModelTitle2 = null;
        int viewModelVisibleViewVISIBLEViewINVISIBLE3 = 0;
        CharSequence viewModelViewPastBookings2;
        CharSequence viewModelDisclaimer2;
        if (guard$star$dirty != 0) {
            ObservableBoolean viewModelVisible1;
            if (viewModel != null) {
                viewModelVisible1 = viewModel.getVisible();
            } else {
                viewModelVisible1 = null;
            }
            // A null field, from a missing model or a missing flag, drops the slot 0 registration.
            updateRegistration(0, viewModelVisible1);
            boolean viewModelVisible2;
            if (viewModelVisible1 != null) {
                viewModelVisible2 = viewModelVisible1.get();
            } else {
                viewModelVisible2 = false;
            }
            if (guard$star$dirty != 0) {
                dirtyFlags |= viewModelVisible2 ? 16 : 8;
            }
            // A false or missing flag gives View.INVISIBLE (4), so the link keeps its space; true
            // leaves VISIBLE (0).
            if (!viewModelVisible2) {
                viewModelVisibleViewVISIBLEViewINVISIBLE3 = 4;
            }
            // 6 means a new model or a full rebind. With a null model the three texts stay null
            // and are cleared when written.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                viewModelDisclaimer2 = viewModel.getDisclaimer();
                viewModelTitle2 = viewModel.getTitle();
                viewModelViewPastBookings2 = viewModel.getViewPastBookings();
            } else {
                viewModelViewPastBookings2 = null;
                viewModelDisclaimer2 = null;
            }
        } else {
            viewModelViewPastBookings2 = null;
            viewModelDisclaimer2 = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle2);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelViewPastBookings2);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDisclaimer2);
        }
        // The visibility is written on any pending bit, including a change of the flag alone.
        if ((dirtyFlags & 7) != 0) {
            this.mboundView2.setVisibility(viewModelVisibleViewVISIBLEViewINVISIBLE3);
        }
        if ((dirtyFlags & 4) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // left_img maps to index 4 of the bindings array, which the constructor passes to the base
        // class as the image view.
        sViewsWithIds.put(R.id.left_img, 4);
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used by the visible flag.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[4]);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first full pass attaches
        // it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
