/*
 * Holds the views of a policy list layout, a header view for the status bar area and a
 * RecyclerView, with no observable fields to track. A presenter is accepted through setVariable,
 * and each binding pass only clears the dirty bits without writing to any view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.policy.GuaranteePolicyPresenter;

public class PolicyListBinding extends RecyclerWithViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Both views are found by id rather than by tag, into slots 1 and 2; slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.header_for_status_bar, 1);
    sViewsWithIds.put(R.id.policy_recycler, 2);
  }

  private long mDirtyFlags = -1;

  private final LinearLayout root;

  public PolicyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PolicyListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so no field is ever registered and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (View) bindings[1], (RecyclerView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set; it keeps hasPendingBindings true until executeBindings
        // runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 3 is passed to setPresenter and reported as set; other ids return false.
    if (3 == variableId) {
      setPresenter((GuaranteePolicyPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(GuaranteePolicyPresenter presenter) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
