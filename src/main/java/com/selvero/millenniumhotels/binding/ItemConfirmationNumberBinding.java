/*
 * Binds one confirmation number row: the view model's number goes into the inherited title text,
 * and a tap on the root is routed back to the view model's view. The constructor creates a
 * PositionClickListener with id 1 that calls onItemClick on this binding, and executeBindings
 * attaches it only on a full rebind. There are no observable fields, so the number is refreshed
 * only when the view model is set again or everything is invalidated.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

/**
 * Concrete binding for item_confirmation_number: one confirmation number row, showing its number
 * beside the layout's label; tapping the row selects it on its view.
 */
public class ItemConfirmationNumberBinding extends TitleBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: variable, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemConfirmationNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the root, kept as mboundView0 for the click listener, and 1 the number text
    // handed to TitleBinding's constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemConfirmationNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    // Created after the fields are set and before invalidateAll, so the first executeBindings has
    // a listener to attach.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  private final View mboundView0;
  private final View.OnClickListener mCallback1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel mViewModel) {
    this.mViewModel = mViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Reads the current model at click time; with no model or no view the tap does nothing.
    com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel viewModel = mViewModel;
    if (viewModel != null && viewModel.getView() != null) {
      viewModel.getView().selectItem(viewModel);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel viewModel = mViewModel;
    // 0x3 covers both bits, so either a new view model or a full rebind rewrites the number. A
    // null model clears it.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.getNumber() : null);
    }
    // The listener is attached only on a full rebind. Swapping view models keeps it, since
    // onItemClick reads mViewModel when tapped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
}
