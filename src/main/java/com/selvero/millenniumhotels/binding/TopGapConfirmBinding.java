/*
 * Binds a NoticeViewModel to two text views and an included confirm button. executeBindings
 * registers the view model's copy field in slot 1 and its title field in slot 2; copy goes to
 * titleText and title to descriptionText. The button state is passed to the included binding only
 * when the view model is set or everything is invalidated. Setters and field callbacks OR bits
 * into dirtyFlags under the object lock, and each pass copies and clears them first.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.kotlin.common.NoticeViewModel;

/**
 * Concrete binding with an included confirm button, which this class calls this.confirmButton, and two text
 * views fed from the view model.
 */
public class TopGapConfirmBinding extends FooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Five slots: 0 is the root layout, which holds the included confirm-button layout bound into
    // slot 3; 1 and 2 are tagged text views and 4 is the top-gap view found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {3}, new int[] {R.layout.view_confirm_button_kotlin});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.top_gap, 4);
  }

  // bit 0: confirm button binding, bits 1-2: observable fields, bit 3: view model, bit 4: full rebind
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public TopGapConfirmBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIds));
  }

  private TopGapConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, 0 to 2, matching the three cases of onFieldChange; the button
    // binding, two text views and gap view come from fixed slots of the mapped array.
    super(bindingComponent, root, 3
        , (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    // Makes the confirm button binding a child of this one, so its rebinds run inside this
    // binding's pass.
    setContainedBinding(this.confirmButton);
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes both texts, replacing the -1 the flags
    // start with.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is in every mask of executeBindings, so it alone forces
        // all reads and writes, and the button binding is invalidated too.
        dirtyFlags = 0x10L;
    }
    this.confirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.confirmButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is taken; other ids return false, and an object of another type fails the
    // cast.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.kotlin.common.NoticeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NoticeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Adds bit 3 and keeps pending bits; with a null model the next pass unregisters both
        // fields, passes a null button state and writes null to both text views.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot from updateRegistration; only fieldId 0, the whole-value notice,
    // marks a bit, and returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) object, fieldId);
      case 1 :
        return onTitleChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 2 :
        return onSubtitleChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 handler for the confirm button binding: bit 0x1 is outside the 0x1e mask, so that bit
   * alone reads nothing from the view model and leads only to the closing executeBindingsOn call.
   */
  private boolean onToolbarChanged(ConfirmButtonBinding2 Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds the copy field; bit 0x2 is in 0x1a but not in 0x1c or 0x18, so only titleText is
   * rewritten.
   */
  private boolean onTitleChanged(ObservableField<java.lang.CharSequence> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds the title field; bit 0x4 is in 0x1c only among the inner masks, so only
   * descriptionText is rewritten.
   */
  private boolean onSubtitleChanged(ObservableField<java.lang.CharSequence> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ButtonViewModel FlightBookButtonViewModel = null;
    java.lang.CharSequence ViewModelCopyGet = null;
    java.lang.CharSequence ViewModelTitleGet = null;
    NoticeViewModel viewModel = this.mViewModel;

    // 0x1e spans bits 1 to 4, so a pass triggered only by bit 0 skips every view-model read.
    if ((dirtyFlags & 0x1eL) != 0) {


      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelCopy = null;

        if (viewModel != null) {
          ViewModelCopy = viewModel.getCopy();
        }
        // Registers the copy field in slot 1, replacing any earlier one; a null field drops the
        // registration.
        updateRegistration(1, ViewModelCopy);


        if (ViewModelCopy != null) {
          ViewModelCopyGet = ViewModelCopy.get();
        }
      }
      // 0x18 is bits 3 and 4: the button state is not registered for changes, so it is fetched
      // only for a new view model or a full invalidation.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          FlightBookButtonViewModel = viewModel.getButtonState();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelTitle = null;

        if (viewModel != null) {
          ViewModelTitle = viewModel.getTitle();
        }
        updateRegistration(2, ViewModelTitle);


        if (ViewModelTitle != null) {
          ViewModelTitleGet = ViewModelTitle.get();
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.confirmButton.setViewModel(FlightBookButtonViewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, ViewModelCopyGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, ViewModelTitleGet);
    }
    // Runs the button binding's pending work after its view model may have been replaced above, so
    // both apply in the same pass.
    executeBindingsOn(this.confirmButton);
  }
}
