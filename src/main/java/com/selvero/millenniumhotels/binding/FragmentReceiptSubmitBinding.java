package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;

/**
 * Concrete binding for fragment_receipt_submit: a container with the included confirm button, bound to
 * a ReceiptSubmitViewModel.
 */
public class FragmentReceiptSubmitBinding extends DiningBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {1}, new int[] {R.layout.view_confirm_button_kotlin});
  }

  @NonNull
  private final com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 loginConfirmButton;

  // bit 0: variable, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public FragmentReceiptSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentReceiptSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[1]
        );
    this.loginConfirmButton = (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[1];
    ((View) bindings[0]).setTag(null);
    setContainedBinding((com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    loginConfirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loginConfirmButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.kotlin.dining.ui.ReceiptSubmitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.kotlin.dining.ui.ReceiptSubmitViewModel diningViewModel) {
    this.diningViewModel = diningViewModel;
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
    executeBindingsOn(loginConfirmButton);
  }
}
