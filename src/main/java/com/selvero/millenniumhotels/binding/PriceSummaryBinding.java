/*
 * Binds a NightNoticePresenter to a points-summary layout of text views, an icon and an included
 * confirm button. executeBindings registers eight presenter fields in slots 0 to 7, so a set on
 * one field ORs only that slot's bit into dirtyFlags and the next pass re-reads and rewrites only
 * the views it feeds. Replacing the presenter sets bit 8 and invalidating sets bit 9; every mask
 * in executeBindings contains both, so either makes all fields be re-read and re-registered. The
 * button binding gets the presenter's button model and is executed at the end of each pass.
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
import com.selvero.millenniumhotels.rewards.NightNoticePresenter;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class PriceSummaryBinding extends TextRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Thirteen slots: 0 is the root layout, which holds the included confirm-button layout bound
    // into slot 10; 1 to 9 are tagged views and 11 and 12 are views found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {10}, new int[] {R.layout.view_confirm_button_kotlin});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.anchor, 11);
    viewIds.put(R.id.point_before_container, 12);
  }

  // bits 0-7: observable fields of the view model, bit 8: view model, bit 9: full rebind
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Binding of the included confirm-button layout from slot 10; invalidateAll, hasPendingBindings
   * and executeBindings all forward to it.
   */
  @NonNull
  private final ConfirmButtonBinding2 confirmButton;

  public PriceSummaryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewIds));
  }

  private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight observable slots, 0 to 7, one per presenter field registered in executeBindings; the
    // view arguments are taken from fixed slots of the mapped array.
    super(bindingComponent, root, 8
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the binding tag mapBindings used to find each tagged view; the anchor and container
    // views, found by id through viewIds, are not touched.
    this.captionText.setTag(null);
    this.inputField.setTag(null);
    this.labelText.setTag(null);
    this.statusText.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton = (ConfirmButtonBinding2) bindings[10];
    // Makes the button binding a child of this one, so its rebinds run from this binding's pass
    // rather than on their own.
    setContainedBinding(this.confirmButton);
    this.rightText.setTag(null);
    this.titleText.setTag(null);
    this.detailText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes every view, replacing the -1 the flags
    // start with.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x200 is in every mask of executeBindings, so it alone makes
        // the next pass re-read each field and rewrite each view.
        dirtyFlags = 0x200L;
    }
    confirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (confirmButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is taken; other ids return false, and an object that is not a
    // NightNoticePresenter fails the cast.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.rewards.NightNoticePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NightNoticePresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Adds bit 8 while keeping pending bits; with a null presenter the next pass unregisters
        // all eight slots, writes null text, uses icon resource 0 and passes a null button model.
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot from updateRegistration, and each handler sets bit 1 shifted
    // left by that slot; only fieldId 0, the notice an ObservableField sends when set, counts, and
    // true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 2 :
        return onPriceChanged((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onCongratsTextChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 4 :
        return onDiscountChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 5 :
        return onNoteChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 6 :
        return onIconChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 7 :
        return onBadgeChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 holds the doubled-text field; its bit 0x1 falls in the 0x301 blocks, so only labelText
   * is rewritten.
   */
  private boolean onTitleChanged(ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds the second-points text field; bit 0x2 selects the 0x302 blocks, which rewrite
   * rightText alone.
   */
  private boolean onSubtitleChanged(ObservableField<java.lang.CharSequence> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds the String subtitle field, which is why this case casts to ObservableField of
   * String; bit 0x4 reloads iconView.
   */
  private boolean onPriceChanged(ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds the congrats text field; bit 0x8 makes the 0x308 blocks rewrite statusText.
   */
  private boolean onCongratsTextChanged(ObservableField<java.lang.CharSequence> ViewModelCongratsText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds the first-points text field; bit 0x10 makes the 0x310 blocks rewrite detailText.
   */
  private boolean onDiscountChanged(ObservableField<java.lang.CharSequence> ViewModelDiscount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 holds the pts text field; bit 0x20 rewrites both captionText and inputField.
   */
  private boolean onNoteChanged(ObservableField<java.lang.CharSequence> ViewModelNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds the points-after text field; bit 0x40 makes the 0x340 blocks rewrite titleText.
   */
  private boolean onIconChanged(ObservableField<java.lang.CharSequence> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 holds the points-before text field; bit 0x80 makes the 0x380 blocks rewrite valueText.
   */
  private boolean onBadgeChanged(ObservableField<java.lang.CharSequence> ViewModelBadge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen in one locked step, so a bit set by another thread during this pass
      // waits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ButtonViewModel FlightBookButtonViewModel = null;
    int ViewModelIconRes = 0;
    java.lang.String ViewModelSubtitleGet = null;
    java.lang.CharSequence ViewModelDoubledTextGet = null;
    java.lang.CharSequence ViewModelSecondPointsTextGet = null;
    java.lang.CharSequence ViewModelCongratsTextGet = null;
    java.lang.CharSequence ViewModelFirstPointsTextGet = null;
    java.lang.CharSequence ViewModelPtsTextGet = null;
    java.lang.CharSequence ViewModelPointsAfterTextGet = null;
    java.lang.CharSequence ViewModelPointsBeforeTextGet = null;
    NightNoticePresenter viewModel = this.mViewModel;

    // 0x3ff covers all ten bits. For example, if only the points-after field changed, dirtyFlags
    // is 0x40, so of the inner blocks only the 0x340 one runs and later only titleText is
    // rewritten.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // The button model is not registered for changes, so it is fetched only when the presenter
      // is replaced (bit 8) or everything is invalidated (bit 9).
      if ((dirtyFlags & 0x300L) != 0) {

        if (viewModel != null) {
          FlightBookButtonViewModel = viewModel.getButtonViewModel();
        }
      }
      // getIconRes is read in the same block as the subtitle, so a subtitle change re-reads the
      // resource too; both go to loadImageUrlOrResource together.
      if ((dirtyFlags & 0x304L) != 0) {
        ObservableField<java.lang.String> ViewModelSubtitle = null;

        if (viewModel != null) {
          ViewModelIconRes = viewModel.getIconRes();
          ViewModelSubtitle = viewModel.getSubtitle();
        }
        // Registers the field in slot 2, replacing any earlier one, so later sets on it reach
        // onFieldChange; a null field drops the registration.
        updateRegistration(2, ViewModelSubtitle);


        if (ViewModelSubtitle != null) {
          ViewModelSubtitleGet = ViewModelSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelDoubledText = null;

        if (viewModel != null) {
          ViewModelDoubledText = viewModel.getDoubledText();
        }
        updateRegistration(0, ViewModelDoubledText);


        if (ViewModelDoubledText != null) {
          ViewModelDoubledTextGet = ViewModelDoubledText.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelSecondPointsText = null;

        if (viewModel != null) {
          ViewModelSecondPointsText = viewModel.getSecondPointsText();
        }
        updateRegistration(1, ViewModelSecondPointsText);


        if (ViewModelSecondPointsText != null) {
          ViewModelSecondPointsTextGet = ViewModelSecondPointsText.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelCongratsText = null;

        if (viewModel != null) {
          ViewModelCongratsText = viewModel.getCongratsText();
        }
        updateRegistration(3, ViewModelCongratsText);


        if (ViewModelCongratsText != null) {
          ViewModelCongratsTextGet = ViewModelCongratsText.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelFirstPointsText = null;

        if (viewModel != null) {
          ViewModelFirstPointsText = viewModel.getFirstPointsText();
        }
        updateRegistration(4, ViewModelFirstPointsText);


        if (ViewModelFirstPointsText != null) {
          ViewModelFirstPointsTextGet = ViewModelFirstPointsText.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelPtsText = null;

        if (viewModel != null) {
          ViewModelPtsText = viewModel.getPtsText();
        }
        updateRegistration(5, ViewModelPtsText);


        if (ViewModelPtsText != null) {
          ViewModelPtsTextGet = ViewModelPtsText.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelPointsAfterText = null;

        if (viewModel != null) {
          ViewModelPointsAfterText = viewModel.getPointsAfterText();
        }
        updateRegistration(6, ViewModelPointsAfterText);


        if (ViewModelPointsAfterText != null) {
          ViewModelPointsAfterTextGet = ViewModelPointsAfterText.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        ObservableField<java.lang.CharSequence> ViewModelPointsBeforeText = null;

        if (viewModel != null) {
          ViewModelPointsBeforeText = viewModel.getPointsBeforeText();
        }
        updateRegistration(7, ViewModelPointsBeforeText);


        if (ViewModelPointsBeforeText != null) {
          ViewModelPointsBeforeTextGet = ViewModelPointsBeforeText.get();
        }
      }
    }
    // Both captionText and inputField show the pts text, so one change in slot 5 updates them
    // together.
    if ((dirtyFlags & 0x320L) != 0) {

      TextViewBindingAdapter.setText(this.captionText, ViewModelPtsTextGet);
      TextViewBindingAdapter.setText(this.inputField, ViewModelPtsTextGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      TextViewBindingAdapter.setText(this.labelText, ViewModelDoubledTextGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      TextViewBindingAdapter.setText(this.statusText, ViewModelCongratsTextGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // Receives the subtitle string and the icon resource together; with no presenter these are
      // null and 0.
      BindingAdapters.loadImageUrlOrResource(this.iconView, ViewModelSubtitleGet, ViewModelIconRes);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      // Runs only on bits 8 or 9, so the button binding's model is swapped only when the presenter
      // changes or all is invalidated.
      this.confirmButton.setViewModel(FlightBookButtonViewModel);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      TextViewBindingAdapter.setText(this.rightText, ViewModelSecondPointsTextGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, ViewModelPointsAfterTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      TextViewBindingAdapter.setText(this.detailText, ViewModelFirstPointsTextGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      TextViewBindingAdapter.setText(this.valueText, ViewModelPointsBeforeTextGet);
    }
    // Runs the button binding's pending work after its model may have been set above, so both
    // updates land in this same pass.
    executeBindingsOn(this.confirmButton);
  }
}
