/*
 * Two-way binds a checkbox row. State flows from the view model's enabled and label observables
 * into the checkbox, and a tap flows back through an inverse listener that writes the new checked
 * state into enabled. executeBindings first reads the values under the matching masks and then
 * writes the views. It attaches the listener only on a full rebind and applies the row metrics
 * only when the view model itself changed.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.inputfield.CheckableItemViewModel2;

/**
 * Concrete binding for item_checkbox: one consent checkbox of the register form, labelled with the
 * view model's label, its checked state two-way with enabled. The row's metrics come from the
 * view model under the names RegisterPresenter sets them: defaultValue the text size, minValue the
 * line spacing, maxValue/value the start/end padding and step the vertical margin (as padding). Dirty bits: 0x1
 * enabled, 0x2 label, 0x4 viewModel, 0x8 full rebind.
 */
public class ItemCheckboxBindingImpl extends CheckBoxBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // writes the checkbox state back to viewModel.enabled
  private InverseBindingListener checkedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the binding's current view model at the moment of the tap, so a row reused for
      // another item writes into the new model. With no model or no enabled field, the tap is
      // stored nowhere.
      CheckableItemViewModel2 viewModel = ItemCheckboxBindingImpl.this.viewModel;
      if (viewModel != null && viewModel.getEnabled() != null) {
        viewModel.getEnabled().set(checkBox.isChecked());
      }
    }
  };

  private long mDirtyFlags = -1L;

  public ItemCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the root and 1 the checkbox handed up to CheckBoxBinding4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((CheckableItemViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CheckableItemViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (fieldId 0) from registrations 0 and 1 count; any other id returns
    // false.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckableItemViewModel2 viewModel = this.viewModel;
    boolean checked = false;
    String label = null;
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableBoolean enabled = viewModel != null ? viewModel.getEnabled() : null;
      updateRegistration(0, enabled);
      // A missing model or field reads as unchecked rather than keeping the previous state.
      checked = enabled != null && enabled.get();
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<String> labelField = viewModel != null ? viewModel.getLabel() : null;
      updateRegistration(1, labelField);
      label = labelField != null ? labelField.get() : null;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
    }
    // The constructor's invalidateAll guarantees this runs once. Later model changes keep the same
    // listener, which reads the current model on each tap.
    if ((dirtyFlags & 0x8L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.checkBox, label);
    }
    // 0xc is the view model and full-rebind bits, so metrics are reapplied when the model is
    // replaced but not when only enabled or label change. Example: a label change sets 0x2, and
    // 0x2 & 0xc is zero, so size and padding stay as they were. A null model also leaves them
    // unchanged.
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
      TextViewBindingAdapter.setTextSize(this.checkBox, viewModel.getDefaultValue());
      this.checkBox.setLineSpacing(0f, viewModel.getMinValue());
      ViewBindingAdapter.setPaddingStart(getRoot(), viewModel.getMaxValue());
      ViewBindingAdapter.setPaddingEnd(getRoot(), viewModel.getValue());
      // Top and bottom both take step, so the vertical padding is symmetric.
      ViewBindingAdapter.setPaddingTop(getRoot(), viewModel.getStep());
      ViewBindingAdapter.setPaddingBottom(getRoot(), viewModel.getStep());
    }
  }
}
