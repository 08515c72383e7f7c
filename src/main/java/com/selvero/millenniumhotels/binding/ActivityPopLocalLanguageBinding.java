/*
 * Binds the hotel header of the local-language pop-up to a HotelHeaderViewModel. The model's name
 * and address observables are registered as local fields 0 and 1. Their changes, and a new model,
 * set dirty bits, and executeBindings writes only the texts those bits cover.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.booking.details.HotelHeaderViewModel;

/**
 * Concrete binding for activity_pop_local_language: the hotel icon, name and address, the texts
 * taken from the view model's observable fields.
 */
public class ActivityPopLocalLanguageBinding extends LocalLanguageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // bit 0: hotelName, bit 1: fullAddress, bit 2: view model, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public ActivityPopLocalLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 tagged views: 0 the root layout, 1 the icon, 2 the name, 3 the address.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPopLocalLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: hotelName and fullAddress.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit 0x8 stays, and every check in executeBindings includes it.
      mDirtyFlags = 0x8L;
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
    if (3 == variableId) {
      setViewModel((HotelHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Overrides the parent's declaration, so callers holding a LocalLanguageBinding reach this. Bit
   * 0x4 makes both texts be read again.
   */
  @Override
  public void setViewModel(@Nullable HotelHeaderViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (field id 0) count; local field 0 is the name and 1 is the address.
    if (fieldId != 0) {
      return false;
    }
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1 :
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HotelHeaderViewModel viewModel = this.viewModel;
    ObservableField<String> hotelName = null;
    ObservableField<String> fullAddress = null;
    String hotelNameText = null;
    String fullAddressText = null;
    // Both fields are fetched and registered together whenever any bit is set, so a new model
    // moves both listeners at once.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        hotelName = viewModel.getHotelName();
        fullAddress = viewModel.getFullAddress();
      }
      // With no model this registers null, which removes the listeners on the previous model's
      // fields.
      updateRegistration(0, hotelName);
      updateRegistration(1, fullAddress);
      if (hotelName != null) {
        hotelNameText = hotelName.get();
      }
      if (fullAddress != null) {
        fullAddressText = fullAddress.get();
      }
    }
    // 0xd is the name bit plus the model and full-rebind bits. Example: an address change sets
    // 0x2. Because 0x2 & 0xd is 0, the name is left alone, while 0x2 & 0xe is not 0, so only the
    // address is set.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, hotelNameText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.addressText, fullAddressText);
    }
  }
}
