/*
 * Binds one add-on row to an AddonViewModel. The details label, price text and inventory code go
 * into the three inherited text views, and the quantity shows between a decrease and an increase
 * button whose enabled states come from the model. The expandable flag shows or hides the
 * description and swaps the arrow drawable, and the selected flag hides the divider. Each of the
 * model's nine observable fields has one local slot and one dirty bit; onFieldChange and
 * setViewModel only set bits and request a rebind, and executeBindings later re-reads the flagged
 * fields and writes only the views they feed. Clicks on the label and both buttons come back
 * through onItemClick, which routes them to the model by listener id.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.city.ItemClickView;
import com.selvero.millenniumhotels.viewmodel.AddonViewModel;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

/**
 * Also serves as the callback for its three PositionClickListener instances, so each click on this
 * row reaches onItemClick with the id given at construction.
 */
public class AddonsItemBinding extends TextPairBinding implements PositionClickListener.PositionClickCallback  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The quantity layout is found by its view id rather than a binding tag and lands in slot 9 of
    // the ten-slot array built by mapBindings; the constructor passes that slot to the superclass.
    sViewsWithIds.put(R.id.addons_item_quantity, 9);
  }

  /**
   * Bit set of pending changes, guarded by synchronized(this); the flag mapping at the end of the
   * class names each bit. Starting at -1 marks everything dirty until the constructor's
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout root;

  private final AppCompatImageButton decreaseButton;

  private final TextView quantityText;

  private final AppCompatImageButton increaseButton;

  private final AppCompatTextView descriptionText;

  private final View divider;
  /**
   * Attached to firstText in executeBindings and reports id 3.
   */
  private final View.OnClickListener rootClickListener;
  private final View.OnClickListener decreaseClickListener;
  private final View.OnClickListener increaseClickListener;

  public AddonsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AddonsItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange; slots 9, 6,
    // 5 and 4 of the view array go to the superclass as its layout and text views.
    super(bindingComponent, root, 9
        , (LinearLayout) bindings[9], (TextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to locate each view, once the view is held in
    // a field.
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.decreaseButton = (AppCompatImageButton) bindings[1];
    this.decreaseButton.setTag(null);
    this.quantityText = (TextView) bindings[2];
    this.quantityText.setTag(null);
    this.increaseButton = (AppCompatImageButton) bindings[3];
    this.increaseButton.setTag(null);
    this.descriptionText = (AppCompatTextView) bindings[7];
    this.descriptionText.setTag(null);
    this.divider = (View) bindings[8];
    this.divider.setTag(null);
    this.setRootTag(root);
    // listeners
    this.rootClickListener = new PositionClickListener(this, 3);
    this.decreaseClickListener = new PositionClickListener(this, 1);
    this.increaseClickListener = new PositionClickListener(this, 2);
    // Schedules the first bind; the click listeners are not attached until that bind runs.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with only the full-refresh bit 0x400; every mask in
        // executeBindings includes 0x400, so no pending change is skipped.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending; only executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 description, 1
    // inventory code, 2 details label, 3 quantity, 4 decrement enabled, 5 selected, 6 expandable,
    // 7 price text, 8 increment enabled. Each case sets the dirty bit with the same number.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeLabelText((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onChangeQuantity((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeSubtitle((ObservableField<CharSequence>) object, fieldId);
      case 8 :
        return onChangeIncrementEnabled((ObservableBoolean) object, fieldId);
    }
    // Unknown slots report no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // fieldId 0 signals that the observable's value as a whole changed; any other id is ignored
    // and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeName(ObservableField<String> Name, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabelText(ObservableField<CharSequence> LabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuantity(androidx.databinding.ObservableInt Quantity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 refreshes only the quantity text; the buttons' enabled states follow their own
          // fields at bits 0x10 and 0x100.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpandedFlag(ObservableBoolean ExpandedFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<CharSequence> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncrementEnabled(ObservableBoolean IncrementEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns false
    // so the caller can tell it was not applied.
    if (3 == variableId) {
      setViewModel((AddonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AddonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x200 is part of every field mask in executeBindings, so a new model makes all nine
        // fields be re-read and re-registered.
        mDirtyFlags |= 0x200L;
    }
    // Notifies observers of this binding that variable 3 changed, then schedules the rebind that
    // applies the new model.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<String> viewModelDesc = null;
    ObservableField<String> nameViewModelInventoryCode = null;
    ObservableField<CharSequence> viewModelDetailsLabel = null;
    int viewModelExpandableGetBooleanVis = 0;
    androidx.databinding.ObservableInt quantityViewModelQuantity = null;
    boolean viewModelIncrementEnabledGetBoolean = false;
    String quantityTextViewModelQuantityGetInt = null;
    boolean viewModelDecrementEnabledGetBoolean = false;
    ObservableField<CharSequence> subtitleViewModelPriceText = null;
    String nameViewModelInventoryCodeGet = null;
    int dividerVisibleViewModelSelectedGetBooleanViVii = 0;
    // Reads the model once into a local so the whole pass works on one instance even if
    // setViewModel runs meanwhile.
    AddonViewModel viewModel = this.viewModel;
    int viewModelSelectedGetBooleanVis = 0;
    CharSequence subtitleViewModelPriceTextGet = null;
    Drawable viewModelExpandableGetBooleanSh = null;
    ObservableBoolean viewModelSelected = null;
    String viewModelDescGet = null;
    ObservableBoolean viewModelIncrementEnabled = null;
    ObservableBoolean viewModelDecrementEnabled = null;
    boolean viewModelSelectedGetBoolean = false;
    ObservableBoolean viewModelExpandable = null;
    CharSequence viewModelDetailsLabelGet = null;
    boolean viewModelExpandableGetBoolean = false;

    // 0x7ff covers bits 0 to 10; when none is set, no field is read.
    if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400; for example 0x601 is 0x1 |
            // 0x200 | 0x400, so the description is re-read when it changed, when the model was
            // replaced, or on a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    // Moves slot 0's change listener to the current observable so its later
                    // changes arrive as onFieldChange slot 0; with no model the slot is given null
                    // and no observable reports through it.
                    updateRegistration(0, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inventoryCode
                        nameViewModelInventoryCode = viewModel.getInventoryCode();
                    }
                    updateRegistration(1, nameViewModelInventoryCode);


                    if (nameViewModelInventoryCode != null) {
                        // read viewModel.inventoryCode.get()
                        nameViewModelInventoryCodeGet = nameViewModelInventoryCode.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsLabel
                        viewModelDetailsLabel = viewModel.getDetailsLabel();
                    }
                    updateRegistration(2, viewModelDetailsLabel);


                    if (viewModelDetailsLabel != null) {
                        // read viewModel.detailsLabel.get()
                        viewModelDetailsLabelGet = viewModelDetailsLabel.get();
                    }
            }
            // A missing model or quantity field yields the text "0", the string of the default 0,
            // rather than an empty view.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        quantityViewModelQuantity = viewModel.getQuantity();
                    }
                    updateRegistration(3, quantityViewModelQuantity);


                    // read String.valueOf(viewModel.quantity.get())
                    quantityTextViewModelQuantityGetInt = String.valueOf(quantityViewModelQuantity != null ? quantityViewModelQuantity.get() : 0);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.decrementEnabled
                        viewModelDecrementEnabled = viewModel.getDecrementEnabled();
                    }
                    updateRegistration(4, viewModelDecrementEnabled);


                    if (viewModelDecrementEnabled != null) {
                        // read viewModel.decrementEnabled.get()
                        viewModelDecrementEnabledGetBoolean = viewModelDecrementEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.decrementEnabled.get())
                    viewModelDecrementEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelDecrementEnabledGetBoolean);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(5, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGetBoolean = viewModelSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    viewModelSelectedGetBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGetBoolean);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelSelectedGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A selected row hides its divider with GONE, which also frees the divider's
                // space; an unselected row shows it.
                if(viewModelSelectedGetBoolean) {
                    viewModelSelectedGetBooleanVis = android.view.View.GONE;
                }
                else {
                    viewModelSelectedGetBooleanVis = android.view.View.VISIBLE;
                }
                    dividerVisibleViewModelSelectedGetBooleanViVii = viewModelSelectedGetBooleanVis;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandable
                        viewModelExpandable = viewModel.getExpandable();
                    }
                    updateRegistration(6, viewModelExpandable);


                    if (viewModelExpandable != null) {
                        // read viewModel.expandable.get()
                        viewModelExpandableGetBoolean = viewModelExpandable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandable.get())
                    viewModelExpandableGetBoolean = ViewDataBinding.safeUnbox(viewModelExpandableGetBoolean);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelExpandableGetBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // When the item is expandable, the description is shown and the up arrow is
                // used. Otherwise the description is hidden and the down arrow is used.
                if(viewModelExpandableGetBoolean) {
                    viewModelExpandableGetBooleanVis = android.view.View.VISIBLE;
                }
                else {
                    viewModelExpandableGetBooleanVis = android.view.View.GONE;
                }
                if(viewModelExpandableGetBoolean) {
                    // The drawable is loaded with firstText's context so it resolves against that
                    // view's theme.
                    viewModelExpandableGetBooleanSh = AppCompatResources.getDrawable(firstText.getContext(), R.drawable.up_arrow);
                }
                else {
                    viewModelExpandableGetBooleanSh = AppCompatResources.getDrawable(firstText.getContext(), R.drawable.down_arrow);
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        subtitleViewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(7, subtitleViewModelPriceText);


                    if (subtitleViewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        subtitleViewModelPriceTextGet = subtitleViewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incrementEnabled
                        viewModelIncrementEnabled = viewModel.getIncrementEnabled();
                    }
                    updateRegistration(8, viewModelIncrementEnabled);


                    if (viewModelIncrementEnabled != null) {
                        // read viewModel.incrementEnabled.get()
                        viewModelIncrementEnabledGetBoolean = viewModelIncrementEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.incrementEnabled.get())
                    viewModelIncrementEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelIncrementEnabledGetBoolean);
            }
    }
    // Applies the arrow drawable and the description visibility together, since both come from
    // the same expandable value.
    if ((dirtyFlags & 0x640L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.firstText, viewModelExpandableGetBooleanSh);
        this.descriptionText.setVisibility(viewModelExpandableGetBooleanVis);
    }
    // Listeners are attached only on a full refresh, since they stay the same after construction;
    // setViewModel alone does not re-attach them.
    if ((dirtyFlags & 0x400L) != 0) {
        this.firstText.setOnClickListener(rootClickListener);
        this.decreaseButton.setOnClickListener(decreaseClickListener);
        this.increaseButton.setOnClickListener(increaseClickListener);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        // firstText shows the details label and also carries the arrow drawable and the id-3 click
        // listener.
        TextViewBindingAdapter.setText(this.firstText, viewModelDetailsLabelGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        TextViewBindingAdapter.setText(this.secondText, subtitleViewModelPriceTextGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        TextViewBindingAdapter.setText(this.thirdText, nameViewModelInventoryCodeGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        this.decreaseButton.setEnabled(viewModelDecrementEnabledGetBoolean);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // Writes the string built in the read phase, "0" when the quantity field is absent.
        TextViewBindingAdapter.setText(this.quantityText, quantityTextViewModelQuantityGetInt);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        this.increaseButton.setEnabled(viewModelIncrementEnabledGetBoolean);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, viewModelDescGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // Uses the visibility worked out from selected in the read phase: GONE when selected,
        // VISIBLE otherwise.
        this.divider.setVisibility(dividerVisibleViewModelSelectedGetBooleanViVii);
    }
  }
  @Override
  public final void onItemClick(int position, View view) {
    // callback bound item 1, viewModel != null
    // callback bound item 2, viewModel != null
    // callback bound item 3, viewModel != null
    switch(position) {
      // Id 1 comes from the decrease button and asks the model to lower the quantity; with no
      // model bound the click does nothing.
      case 1: {
          AddonViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.changeQuantity(false);
          }
          break;
      }
      // Id 2 comes from the increase button and asks the model to raise the quantity.
      case 2: {
          AddonViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.changeQuantity(true);
          }
          break;
      }
      // Id 3 comes from firstText; the model's view, when present, is told this add-on was clicked
      // and receives the model itself.
      case 3: {
          AddonViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            ItemClickView itemClickView = viewModel.getView();
            if (itemClickView != null) {
              itemClickView.onAmenityClicked(viewModel);
            }
          }
          break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.desc
      flag 1 (0x2L): viewModel.inventoryCode
      flag 2 (0x4L): viewModel.detailsLabel
      flag 3 (0x8L): viewModel.quantity
      flag 4 (0x10L): viewModel.decrementEnabled
      flag 5 (0x20L): viewModel.selected
      flag 6 (0x40L): viewModel.expandable
      flag 7 (0x80L): viewModel.priceText
      flag 8 (0x100L): viewModel.incrementEnabled
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): null
      flags 11, 12 (0x800L, 0x1000L): viewModel.selected false / true
      flags 13 - 16 (0x2000L - 0x10000L): viewModel.expandable false / true
    flag mapping end*/
}
