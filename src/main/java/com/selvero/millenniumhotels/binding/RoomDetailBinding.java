/*
 * Binds a layout of a root LinearLayout, a title text view, a RecyclerView and one included
 * view_confirm_button layout, and takes a RoomDetailViewMode as variable 3. The constructor maps
 * four slots, registers the included binding as a child, then calls invalidateAll. Every
 * invalidate, pending-work check and binding pass is forwarded to the child binding emptyState, so
 * the included layout rebinds together with this one. executeBindings clears the flags and then
 * runs the child's pending work.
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
 * Concrete binding for activity_room_detail: title, room list and the included button bar, bound to a
 * RoomDetailViewMode.
 */
public class RoomDetailBinding extends ListLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root (slot 0) includes view_confirm_button, whose binding lands in bindings[3]. 4 is the
    // total number of binding slots.
    sIncludes.setIncludes(0, new String[] {"view_confirm_button"}, new int[] {3}, new int[] {R.layout.view_confirm_button});
  }

  // bit 0: variable, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public RoomDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RoomDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count. bindings[3] is the included binding, [2] the list, [0] the root
    // and [1] the title.
    super(bindingComponent, root, 1
        , (com.selvero.millenniumhotels.binding.AbstractViewPagerBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    // Makes the included binding a child of this one, so its rebinds and lifecycle owner follow
    // the parent.
    setContainedBinding((com.selvero.millenniumhotels.binding.AbstractViewPagerBinding) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also covers the included layout.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here. For example, flags of 0 with a dirty child
    // still return true.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the viewModel id. Any other id returns false, so the caller can try another binding.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.viewmodel.RoomDetailViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.viewmodel.RoomDetailViewMode viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0 marks the variable dirty. OR keeps any pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that property 3 changed before the rebind is scheduled.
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
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work now, in the same pass as the parent.
    executeBindingsOn(emptyState);
  }
}
