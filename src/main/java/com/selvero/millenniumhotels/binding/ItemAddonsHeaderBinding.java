/*
 * Binds a header whose root holds two included layouts, a banner pager and a more-info grid, each
 * with its own nested binding. The parent keeps one dirty mask for itself and forwards work to
 * both children. invalidateAll invalidates them, and hasPendingBindings is true if the parent or
 * either child is dirty. executeBindings clears the parent's mask and then runs both children. The
 * room detail view model arrives through setVariable id 3 and sets bit 0.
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
 * Binding for item_addons_header: the banner pager and the more-info block above the add-ons list.
 */
public class ItemAddonsHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // There are three binding slots: 0 is the root, and 1 and 2 are the includes. setIncludes
    // tells mapBindings which layout each slot inflates under view 0, so bindings 1 and 2 come
    // back as child bindings rather than plain views.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"item_banner_kotlin", "item_room_detail_more"}, new int[] {1, 2}, new int[] {R.layout.item_banner_kotlin, R.layout.item_room_detail_more});
  }

  @NonNull
  public final com.selvero.millenniumhotels.binding.ViewPagerBinding addonsBanner;

  @NonNull
  public final com.selvero.millenniumhotels.binding.GridLayoutBinding addonsMoreInfo;

  @Nullable
  private com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel viewModel;

  // bit 0: variable, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemAddonsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAddonsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.addonsBanner = (com.selvero.millenniumhotels.binding.ViewPagerBinding) bindings[1];
    this.addonsMoreInfo = (com.selvero.millenniumhotels.binding.GridLayoutBinding) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Registering each child with this binding means the child's rebind requests go through the
    // parent.
    setContainedBinding((com.selvero.millenniumhotels.binding.ViewPagerBinding) bindings[1]);
    setContainedBinding((com.selvero.millenniumhotels.binding.GridLayoutBinding) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so a full refresh of the header also redraws the banner
    // and more-info rows.
    addonsBanner.invalidateAll();
    addonsMoreInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked after the parent's own mask, so a change inside either include
    // counts as pending even when the header itself is clean.
    if (addonsBanner.hasPendingBindings()) {
      return true;
    }
    if (addonsMoreInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel viewModel) {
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
      mDirtyFlags = 0;
    }
    // Both children run in the same pass as the header, banner first and then more-info.
    executeBindingsOn(addonsBanner);
    executeBindingsOn(addonsMoreInfo);
  }
}
