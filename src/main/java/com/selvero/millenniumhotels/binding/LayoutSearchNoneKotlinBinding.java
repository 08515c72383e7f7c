/*
 * Shows the title and subtitle of a TextHeaderModel (variable 3) in two text views, the title view
 * coming from TextHeaderBinding. Each text is an ObservableField watched in its own slot, title in
 * 0 and subtitle in 1. A change in one reaches onFieldChange, marks only that field's bit, and the
 * next executeBindings rewrites only that text. Setting a new model (bit 2) or a full rebind (bit
 * 3) rewrites both texts and moves both watches onto the new model's fields.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.inputfield.TextHeaderModel;

/**
 * Binding for layout_search_none_kotlin, the no-result row of the hotel and dining searches: the
 * title and subtitle of a TextHeaderModel (variable 3).
 */
public class LayoutSearchNoneKotlinBinding extends TextHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView subtitleText;

  // bit 0: title field, bit 1: subtitle field, bit 2: variable, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public LayoutSearchNoneKotlinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the title at 1 (passed up) and the subtitle at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSearchNoneKotlinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed slots, one each for the title and the subtitle field.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // titleText is the superclass field that was just filled from slot 1.
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is bit 3, the full rebind, which passes both text masks in executeBindings.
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
      setViewModel((TextHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TextHeaderModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 2 is part of both 0xd and 0xe, so a new model refreshes both texts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 watches the title field, slot 1 the subtitle field.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized(this) {
        // The bit equals the slot: a title change sets 0x1 and a subtitle change sets 0x2.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextHeaderModel viewModel = this.viewModel;
    CharSequence title = null;
    CharSequence subtitle = null;
    // 0xd is bits 0, 2 and 3. A subtitle-only change (0x2) skips this block, so the title is
    // neither re-read nor rewritten.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<CharSequence> titleField = viewModel != null ? viewModel.getTitle() : null;
      // The watch on slot 0 moves to the current model's title field, or is cleared when there is
      // none, so edits to a replaced model's title no longer arrive here.
      updateRegistration(0, titleField);
      // A missing model or field leaves the title null, and the view is then set to no text.
      title = titleField != null ? titleField.get() : null;
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    // 0xe is bits 1, 2 and 3; for example, a title change alone (0x1) leaves the subtitle
    // untouched.
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<CharSequence> subtitleField = viewModel != null ? viewModel.getSubtitle() : null;
      updateRegistration(1, subtitleField);
      subtitle = subtitleField != null ? subtitleField.get() : null;
      // With no model, the subtitle view is also set to null text.
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
  }
}
