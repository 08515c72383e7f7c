/*
 * Binds the booking summary layout to its presenter. Setting the presenter, or a change in its
 * checkout text, marks dirty bits, and executeBindings later copies the text into the action
 * button; on a full rebind it also attaches the click listener. A tap reaches onItemClick through
 * PositionClickListener and asks the presenter's view to reload.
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

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.policy.BookingActionView;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

/**
 * Concrete binding for activity_booking_summary: the summary list under an action button, bound to a
 * BookingSummaryPresenter. The button shows the presenter's checkout text and a tap asks its view to
 * go on (reload opens the payment method).
 */
public class ActivityBookingSummaryBinding extends RecyclerListBinding3 implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: checkout text, bit 1: variable, bit 2: full rebind
  private long mDirtyFlags = -1L;

  private final View.OnClickListener clickListener;

  public ActivityBookingSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of tagged views in the layout. mapBindings returns them in slot order: 0 the
    // root, 1 the button, 2 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBookingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observables this binding watches: the checkout text.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first pass can attach it. It is the only listener,
    // so onItemClick needs no id check.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only the full-rebind bit, which every check in
      // executeBindings includes.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is BR.viewModel. Any other id is refused with false, so the caller knows the layout has no
    // such variable.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 means the whole value changed, as ObservableField.set reports; other ids are
    // ignored.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int position, View view) {
    com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter viewModel = this.viewModel;
    if (viewModel != null) {
      BookingActionView actionView = viewModel.getView();
      if (actionView != null) {
        actionView.reload();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a change made during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter viewModel = this.viewModel;
    CharSequence checkoutText = null;
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<CharSequence> checkoutField = viewModel != null ? viewModel.getCheckoutText() : null;
      // Registering null drops the listener on a previous presenter's field.
      updateRegistration(0, checkoutField);
      if (checkoutField != null) {
        checkoutText = checkoutField.get();
      }
      TextViewBindingAdapter.setText(this.actionButton, checkoutText);
    }
    // Example: a new presenter sets 0x2, which refreshes the text but skips this block. The
    // listener reads this.viewModel when clicked, so it never needs setting again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }
}
