/*
 * Binds the dining result layout, whose root view is itself the restaurant RecyclerView, and keeps
 * the restaurant list view model given through setVariable or setViewModel. Changes are tracked in
 * a dirty mask guarded by the binding's own lock. Setting the view model sets bit 0, invalidateAll
 * resets the mask to bit 1, and executeBindings clears it. The layout has no observable fields, so
 * onFieldChange never reports a change.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;

/**
 * Concrete binding for fragment_dining_result, whose root is the result list itself.
 */
public class DiningListBinding2 extends DiningListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: variable, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public DiningListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the root for one bound view; slot 0 is the root itself, which the private
    // constructor casts to the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DiningListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so hasPendingBindings stays true
    // until that pass runs.
    invalidateAll();
  }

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
    // Only variable id 3 is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantListViewModel viewModel) {
    this.viewModel = viewModel;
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
  protected void executeBindings() {
    synchronized(this) {
      // Only the dirty bits are cleared here; no view is written in this pass.
      mDirtyFlags = 0;
    }
  }
}
