/*
 * Binds an AmenitiesViewModel's observable title into an included title binding that sits inside a
 * scrolling grid layout. setViewModel or a set on the registered title field ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock, re-reads the title when a relevant bit is set, hands it to the included binding and runs
 * that binding's pending work.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel;

public class HotelTitleGridBinding extends GridSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Four slots: 0 is the scroll view at the root, 1 the constraint layout that holds the
    // included title layout bound into slot 2, and 3 the grid found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(1, new String[] {"item_hotel_title"}, new int[] {2}, new int[] {R.layout.item_hotel_title});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.grid, 3);
  }

  // bit 0: title field, bit 1: included title binding, bit 2: view model, bit 3: full rebind
  private long dirtyFlags = -1L;

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootLayout;

  public HotelTitleGridBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIds));
  }

  private HotelTitleGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the view model's title field and 1 for the included title
    // binding, matching the two cases of onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.gridlayout.widget.GridLayout) bindings[3]
        , (com.selvero.millenniumhotels.binding.TitleBinding3) bindings[2]
        );
    // Makes the included title binding a child of this one, so its rebinds run inside this
    // binding's executeBindings pass.
    setContainedBinding(this.includedTitle);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes the title even before any view model is
    // set; this also replaces the -1 the flags start with.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 is inside the 0xd mask, so it alone makes the next pass
        // re-read the title, and the included binding is invalidated too.
        dirtyFlags = 0x8L;
    }
    this.includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is taken; any other id changes nothing and returns false, and an object
    // of another type fails the cast with ClassCastException.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AmenitiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Keeps bits already pending; a null model leads the next pass to drop the old title
        // registration and pass a null title on.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the observable was registered in; returning true makes the base
    // class schedule a rebind, false ignores the event.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onIncludedTitleChanged((com.selvero.millenniumhotels.binding.TitleBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<java.lang.CharSequence> Title, int fieldId) {
    // Only fieldId 0, the whole-value notice an ObservableField sends when set, marks a bit; other
    // property ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludedTitleChanged(TitleBinding3 IncludedTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step keeps any bit set by another thread during this
      // pass for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.CharSequence ViewModelTitleGet = null;
    com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel viewModel = this.mViewModel;

    // 0xd covers bits 0, 2 and 3; a pass started only by bit 1, a change in the included binding,
    // skips the title read and reaches just executeBindingsOn.
    if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelTitle = null;

        if (viewModel != null) {
          ViewModelTitle = viewModel.getTitle();
        }
        // Registers the current title field in slot 0, replacing whatever was there, so later sets
        // on it reach onFieldChange; a null field drops the old registration.
        updateRegistration(0, ViewModelTitle);


        if (ViewModelTitle != null) {
          ViewModelTitleGet = ViewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.includedTitle.setTitle(ViewModelTitleGet);
    }
    executeBindingsOn(this.includedTitle);
  }
}
