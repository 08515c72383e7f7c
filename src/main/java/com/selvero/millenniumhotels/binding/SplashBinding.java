/*
 * Binds a SubmitStatePresenter to a layout of images and an inner RelativeLayout whose visibility
 * follows the presenter's enabled field: true hides it as INVISIBLE, while false, null or no
 * presenter shows it. setViewModel and changes to the observed field OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-registers observer slot 0 on
 * the current field and sets the visibility.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.login.activity.SubmitStatePresenter;

public class SplashBinding extends LoginLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four views are found by id into slots 2 to 5; slots 0 and 1 are found by tag.
    sViewsWithIds.put(R.id.backgroundImage, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.welcome_message, 4);
    sViewsWithIds.put(R.id.launch_image, 5);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bits are 0x1 enabled field, 0x2 presenter and 0x4 full invalidation; -1 lasts until the
   * constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to the parent as a RelativeLayout, while slot 1 is the separate RelativeLayout
    // kept in rootLayout below; only rootLayout gets its visibility set here.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        );
    this.mRootLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
        setViewModel((SubmitStatePresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable SubmitStatePresenter ViewModel) {
    // The presenter is kept in the parent's mPresenter field, which executeBindings reads.
    this.mPresenter = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEnabled((ObservableField<java.lang.Boolean>) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeEnabled(ObservableField<java.lang.Boolean> Enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change during the pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelEnabled = null;
    int viewModelEnabledViewINVISIBLEViewVISIBLE = 0;
    ObservableField<java.lang.Boolean> viewModelEnabled1 = null;
    SubmitStatePresenter viewModel = this.mPresenter;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled1 = viewModel.getEnabled();
        }
        updateRegistration(0, viewModelEnabled1);

        // The field holds a Boolean that may be null; safeUnbox turns null into false, so a field
        // with no value leaves the layout shown.
        if (viewModelEnabled1 != null) {
          // read viewModel.enabled.get()
          viewModelEnabled = viewModelEnabled1.get();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabled);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get()) ? View.INVISIBLE : View.VISIBLE
        viewModelEnabledViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: enabled set to TRUE reports fieldId 0, bit 0x1 is set, and this line makes
      // rootLayout INVISIBLE; setting it back to FALSE or null makes it VISIBLE again.
      this.rootLayout.setVisibility(viewModelEnabledViewINVISIBLEViewVISIBLE);
    }
  }
}
