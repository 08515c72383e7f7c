/*
 * Binds a layout whose root is itself the RecyclerView and takes nothing from its
 * MyBookingsPresenter variable. There are no includes, no views found by id and no observer slots,
 * and executeBindings only clears the dirty flags.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.booking.details.MyBookingsPresenter;

public class RecyclerBinding2 extends RecyclerListBinding6 {
  // Included Layouts
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public RecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root RecyclerView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.mRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 3 still returns true, so callers treat the presenter as accepted even though
      // setViewModel ignores it.
      if (3 == variableId) {
        setViewModel((MyBookingsPresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // This layout binds nothing from the view model.
  public void setViewModel(@Nullable MyBookingsPresenter ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    // No observer is ever registered, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
