/*
 * Shows the add-on list's title and subtitle, read as observable fields from the room detail view
 * model. Setting the view model marks bit 2, and a change in either observed field marks only its
 * own bit through onFieldChange. executeBindings then refreshes just the text views whose bits are
 * set. Each refresh re-registers the field it read, so when the model or field is replaced, the
 * old field no longer triggers rebinds.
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

import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel;

/**
 * Binding for item_addons_title: the add-on list's title and subtitle, read from the
 * RoomDetailViewModel the add-ons adapter hands to this row.
 */
public class ItemAddonsTitleBinding extends BaseFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: title, bit 1: subtitle, bit 2: variable, bit 3: full rebind
  private long mDirtyFlags = -1L;

  private final TextView titleText;

  private final TextView subtitleText;

  public ItemAddonsTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 the root, 1 the title text and 2 the subtitle text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAddonsTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    ((View) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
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
    if (3 == variableId) {
      setViewModel((RoomDetailViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable RoomDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes count: fieldId 0, as sent by ObservableField.set, from
    // registration 0 (the title) or 1 (the subtitle). Anything else returns false and schedules
    // nothing.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    RoomDetailViewModel viewModel = this.mViewModel;
    // 0xd combines the title, view model and full-rebind bits. Example: a title change sets 0x1.
    // Since 0x1 & 0xd is nonzero the title is redrawn, and since 0x1 & 0xe is zero the subtitle is
    // skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<CharSequence> title = viewModel != null ? viewModel.getAddonListTitle() : null;
      // The registration is refreshed even when title is null, so a field from an earlier view
      // model stops notifying this row.
      updateRegistration(0, title);
      TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<CharSequence> subtitle = viewModel != null ? viewModel.getAddonListSubtitle() : null;
      updateRegistration(1, subtitle);
      // A null model or field clears the text instead of leaving an old value.
      TextViewBindingAdapter.setText(this.subtitleText, subtitle != null ? subtitle.get() : null);
    }
  }
}
