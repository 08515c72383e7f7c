/*
 * Binds a receipt row. A ReceiptScanViewModel supplies a receipt bitmap and a placeholder for the
 * image view, plus a label for a text view, and a tap on that text view hands the view model to
 * its view through bindViewModel. It follows the same dirty-bit cycle as DateCardBinding.
 * setDiningViewModel, the two observable slots and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears them, rereads only the dirty values, re-registers the
 * observables and updates the two views.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel;

public class DiningItemBinding extends DiningItemBindingBase implements  PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three slots come from tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 is deleteLabel (slot 0), 0x2 is receiptImage (slot 1), 0x4 is the view model, and 0x8 is
     * a full refresh that also attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * The label text view, which is also the tap target.
     */
    private final AppCompatTextView mboundView2;
    public DiningItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots; only the image view has a field in the base class.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both group masks (0xd and 0xe), so a full refresh rereads the label,
                // bitmap and placeholder and attaches the listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 3 is the only variable accepted; any other id returns false.
            if (3 == variableId) {
                setDiningViewModel((ReceiptScanViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDiningViewModel(ReceiptScanViewModel DiningViewModel) {
        this.diningViewModel = DiningViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes both views but leaves the
            // listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is deleteLabel and slot 1 is receiptImage, as registered in executeBindings; go
        // by slot rather than by handler or parameter name.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeImage((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.CharSequence> WeekDayObservable, int fieldId) {
        // Only the whole-value notice (field id 0) marks a slot dirty and leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(ObservableField<Bitmap> WeekDayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean viewModelNotnull = false;
        com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanView viewModelViewView = null;
        // Reads the current view model at tap time. If the view model or its view is null, the tap
        // does nothing.
        com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel viewModel = diningViewModel;
        viewModelNotnull = (viewModel != null);
        if (viewModelNotnull) {
            viewModelViewView = viewModel.getView();
            if (viewModelViewView != null) {
                viewModelViewView.bindViewModel(viewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock the handlers use, so changes that arrive
        // mid-pass start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> diningViewModelDeleteLabel = null;
        androidx.databinding.ObservableField<Bitmap> diningViewModelReceiptImage = null;
        java.lang.CharSequence diningViewModelDeleteLabelGet = null;
        int diningViewModelPlaceholderRes = 0;
        Bitmap diningViewModelReceiptImageGet = null;
        com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel diningViewModel = this.diningViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: deleteLabel.set sets 0x1. Since 0x1 & 0xd is nonzero, the label is
                // reread and set; 0x1 & 0xe is zero, so the bitmap is left as it is.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (diningViewModel != null) {
                            // read viewModel.deleteLabel
                            diningViewModelDeleteLabel = diningViewModel.getDeleteLabel();
                        }
                        updateRegistration(0, diningViewModelDeleteLabel);


                        if (diningViewModelDeleteLabel != null) {
                            // read viewModel.deleteLabel.get()
                            diningViewModelDeleteLabelGet = diningViewModelDeleteLabel.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        // placeholderRes is a plain value read alongside the bitmap. It is
                        // refreshed only when the bitmap, the view model or everything is dirty.
                        if (diningViewModel != null) {
                            // read viewModel.placeholderRes
                            diningViewModelPlaceholderRes = diningViewModel.getPlaceholderRes();
                            // read viewModel.receiptImage
                            diningViewModelReceiptImage = diningViewModel.getReceiptImage();
                        }
                        updateRegistration(1, diningViewModelReceiptImage);


                        if (diningViewModelReceiptImage != null) {
                            // read viewModel.receiptImage.get()
                            diningViewModelReceiptImageGet = diningViewModelReceiptImage.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The placeholder id is passed along with the bitmap, which may be null; the id is 0
            // when there is no view model.
            com.selvero.millenniumhotels.utils.BindingAdapters.setImageBitmapOrResource(this.image, diningViewModelReceiptImageGet, diningViewModelPlaceholderRes);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh.
            this.mboundView2.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diningViewModelDeleteLabelGet);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback0;

}
