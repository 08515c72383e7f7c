/*
 * Binds one room's policy card to a PolicyPresenter. The room text is a tap target that flips the
 * presenter's observable expanded flag. The flag decides whether the LinearLayout holding four
 * included item_policy_content_item bindings is shown. Those four child bindings get the
 * presenter's hotel-name, rate-name, guarantee and cancellation items as their models, and this
 * binding invalidates, polls and executes them together with itself. Observable slot 0 watches
 * expanded, so a toggle reaches onFieldChange, sets bit 0, and the next executeBindings only
 * re-reads the visibility.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.policy.PolicyPresenter;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

/**
 * Binding for item_policy_content (the ContentBinding of one room's PolicyPresenter): the room
 * text, then the hotel name, rate name, guarantee and cancellation rows (item_policy_content_item)
 * shown while the room is expanded; a tap on the room text expands or collapses it.
 */
public class ItemPolicyContentBinding extends ContentBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The four rows are included in the view at slot 2, at slots 3 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Registers the four includes under the LinearLayout at slot 2, so that mapBindings creates
    // their bindings and stores them at slots 3 to 6.
    sIncludes.setIncludes(2,
        new String[] {"item_policy_content_item", "item_policy_content_item", "item_policy_content_item", "item_policy_content_item"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.item_policy_content_item, R.layout.item_policy_content_item, R.layout.item_policy_content_item, R.layout.item_policy_content_item});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppCompatTextView roomText;
  @NonNull
  private final LinearLayout rows;
  @NonNull
  private final TextPairBinding2[] items = new TextPairBinding2[4];
  private final View.OnClickListener roomClickListener;

  // bit 0: viewModel.expanded, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ItemPolicyContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are needed: root 0, room text 1, the row container 2 and the four included
    // bindings 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPolicyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved for the expanded field.
    super(bindingComponent, root, 1
        );
    ((View) bindings[0]).setTag(null);
    this.roomText = (AppCompatTextView) bindings[1];
    this.roomText.setTag(null);
    this.rows = (LinearLayout) bindings[2];
    this.rows.setTag(null);
    for (int i = 0; i < items.length; i++) {
      items[i] = (TextPairBinding2) bindings[3 + i];
      // Registering each child as contained lets this binding drive its lifecycle along with its
      // own.
      setContainedBinding(items[i]);
    }
    setRootTag(root);
    // Source id 1 is passed in, but onItemClick ignores it, because there is only one tap target.
    this.roomClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // A full rebind of this card also forces each row to rebind fully.
    for (TextPairBinding2 item : items) {
      item.invalidateAll();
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
    // The card counts as pending if any of its rows still has bindings to run, even when its own
    // flags are clear.
    for (TextPairBinding2 item : items) {
      if (item.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (3 == variableId) {
      setViewModel((PolicyPresenter) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable PolicyPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (expanded) is watched, and only field id 0 marks it dirty; any other change
    // returns false, so no rebind is requested.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    PolicyPresenter viewModel = this.viewModel;
    // 0x6 is a new presenter (bit 1) or a full rebind (bit 2). A toggle alone (0x1) skips this
    // block, so the texts and row models are not reassigned on expand or collapse.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.roomText, viewModel != null ? viewModel.getRoomOfText() : null);
      // With no presenter, every row receives a null model.
      items[0].setViewModel(viewModel != null ? viewModel.getHotelNameItem() : null);
      items[1].setViewModel(viewModel != null ? viewModel.getRateNameItem() : null);
      items[2].setViewModel(viewModel != null ? viewModel.getGuaranteeItem() : null);
      items[3].setViewModel(viewModel != null ? viewModel.getCancellationItem() : null);
    }
    // 0x7 covers every bit, so the visibility is refreshed for a toggle, a new presenter or a full
    // rebind.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<Boolean> expanded = viewModel != null ? viewModel.getExpanded() : null;
      // Moves the slot 0 listener to the current presenter's expanded field, or clears it when the
      // field is null, so a replaced presenter's toggles stop reaching this card.
      updateRegistration(0, expanded);
      // A collapsed (or missing) room shows its text only.
      this.rows.setVisibility(ViewDataBinding.safeUnbox(expanded != null ? expanded.get() : null) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener object never changes, so it is only set on a full rebind.
      this.roomText.setOnClickListener(roomClickListener);
    }
    // This runs on every pass, so rows whose models were just set, or that are pending on their
    // own, get bound in the same frame.
    for (TextPairBinding2 item : items) {
      executeBindingsOn(item);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    PolicyPresenter viewModel = this.viewModel;
    if (viewModel != null) {
      // safeUnbox treats a null value as false, so the first tap on an unset flag expands the
      // room; the new value then reaches onFieldChange through slot 0.
      viewModel.getExpanded().set(!ViewDataBinding.safeUnbox(viewModel.getExpanded().get()));
    }
  }
}
