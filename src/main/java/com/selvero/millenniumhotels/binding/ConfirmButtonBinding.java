/*
 * Binds a confirmation list view model to a layout that holds a title text, a recycler view and an
 * included confirm-button binding. Setting the item, or a change in its observable title, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views whose bits are set. The included button binding is invalidated,
 * executed and checked for pending work together with this one, so the two stay in step.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.details.ConfirmationListViewModel;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class ConfirmButtonBinding extends RecyclerViewBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // mapBindings fills five slots: 0 is the root, 1 the title text, 2 the frame layout, 3 the
    // button binding included inside slot 2, and 4 the recycler found by its id.
    includedLayouts =  new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(2, new String[]{"view_confirm_button_kotlin"}, new int[]{3}, new int[]{R.layout.view_confirm_button_kotlin});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycler, 4);
  }
  // Bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final AppCompatTextView titleText;
  private final FrameLayout frameLayout;
  private final ConfirmButtonBinding2 includedButton;
  public ConfirmButtonBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, viewIdMap));
  }
  private ConfirmButtonBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // One observable slot is reserved, and it is used for the item's title field; array slot 4 is
    // the recycler handed to the parent class.
    super(_bindingComponent, _root, 1
        , (RecyclerView) _bindings[4]);
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (AppCompatTextView) _bindings[1];
    this.titleText.setTag(null);
    this.frameLayout = (FrameLayout) _bindings[2];
    this.frameLayout.setTag(null);
    this.includedButton = (ConfirmButtonBinding2) _bindings[3];
    setContainedBinding(this.includedButton);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full invalidation and falls inside both masks used in executeBindings, so
        // every view is refreshed on the next pass.
        mDirtyFlags = 4;
    }
    includedButton.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the item's title field registered in executeBindings, and it is the only slot.
        return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleText(ObservableField<CharSequence> TitleText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((ConfirmationListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(ConfirmationListViewModel Item) {
    this.viewModel = Item;
    synchronized(this) {
      // Bit 0x2 lies inside both masks, so a new item refreshes both the title and the button's
      // actions.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // updating sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence titleTextGet = null;
    ConfirmationListViewModel itemViewModel = viewModel;
    ButtonViewModel viewModelAction = null;
    ObservableField<CharSequence> itemViewModelTitle = null;

    // Example: after only a title change the flags are 0x1, which passes this mask but not 0x6, so
    // the text is re-read while the actions are left alone.
    if ((dirtyFlags & 0x7L) != 0) {

        if (itemViewModel != null) {
          // read item.title
          itemViewModelTitle = itemViewModel.getTitle();
        }
        // Moves observation to the current title field, or to none when the item is null; a null
        // title then clears the text.
        updateRegistration(0, itemViewModelTitle);

        if (itemViewModelTitle != null) {
          // read item.title.get()
          titleTextGet = itemViewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (itemViewModel != null) {
          // read item.actions
          viewModelAction = itemViewModel.getActions();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.includedButton.setViewModel(viewModelAction);
    }
    ViewDataBinding.executeBindingsOn(includedButton);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
