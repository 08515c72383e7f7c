/*
 * Concrete binding that copies an Alert3dPresenter's title and content texts into two text views
 * and hands its button view model to the included confirm button binding. Each change is recorded
 * as a bit in dirtyFlags, set by setViewModel, by invalidateAll, or by observable changes routed
 * through onFieldChange. executeBindings takes and clears the bits under the object lock, then
 * updates only the views whose bits are set. The included binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.summary.Alert3dPresenter;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class ConfirmScreenBindingImpl
  extends ConfirmLayoutBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;
  private final LinearLayout layoutRoot;
  private final AppCompatTextView titleView;
  private final AppCompatTextView messageView;

  static
  {
    // The confirm button layout is included under the root, at index 0, and its binding is placed
    // in slot 3 of the mapped array.
    sIncludes.setIncludes(0, new String[] { "view_confirm_button_kotlin" }, new int[] { 3 }, new int[] { R.layout.view_confirm_button_kotlin });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_line, 4);
  }

  public ConfirmScreenBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings walks the view tree once and returns the five slots: 0 root layout, 1 title, 2
    // message, 3 confirm button binding, 4 bottom line.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private ConfirmScreenBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 3 is the number of local observable ids this binding uses: 0 title field, 1 confirm
    // button, 2 content field.
    super(paramDataBindingComponent, paramView, 3, (View)paramArrayOfObject[4], (ConfirmButtonBinding2)paramArrayOfObject[3]);
    layoutRoot = ((LinearLayout)paramArrayOfObject[0]);
    layoutRoot.setTag(null);
    titleView = ((AppCompatTextView)paramArrayOfObject[1]);
    titleView.setTag(null);
    messageView = ((AppCompatTextView)paramArrayOfObject[2]);
    messageView.setTag(null);
    setContainedBinding(confirmButton);
    setRootTag(paramView);
    invalidateAll();
  }

  /**
   * Returning true makes the framework schedule a rebind. Bit 2 is in none of the masks that
   * executeBindings tests, so it only triggers the pass in which executeBindingsOn(confirmButton)
   * runs.
   */
  private boolean onChangeConfirmButton(ConfirmButtonBinding2 paramConfirmButtonBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeMessage(ObservableField<CharSequence> paramObservableField, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<CharSequence> paramObservableField, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  // dirty flags: 1 title, 2 confirm button, 4 message, 8 view model, 16 everything
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // The bits are copied and zeroed under the lock. A change that arrives during the pass sets
      // fresh bits and schedules another pass, so it is not lost.
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    Alert3dPresenter localAlert3dPresenter = viewModel;
    CharSequence titleText = null;
    CharSequence messageText = null;
    ButtonViewModel buttonViewModel = null;
    // 0x1D covers title, message, view model and full invalidation, and the presenter is read only
    // when one of these is set. Example: after setViewModel, l is 8, and 8 & 0x19, 8 & 0x18 and 8
    // & 0x1C are all nonzero, so every value is read again.
    if ((0x1D & l) != 0L)
    {
      if ((l & 0x19) != 0L)
      {
        ObservableField<CharSequence> titleField;
        if (localAlert3dPresenter != null) {
          titleField = localAlert3dPresenter.getTitleText();
        } else {
          titleField = null;
        }
        // Re-registering id 0 moves the change listener to the current presenter's title field, or
        // drops it when that field is null. Changes on an earlier presenter's field then stop
        // marking this binding.
        updateRegistration(0, titleField);
        if (titleField != null) {
          titleText = titleField.get();
        }
      }
      // The button view model comes straight from the presenter, not from an observable, so only
      // bits 8 and 16 reload it.
      if (((l & 0x18) != 0L) && (localAlert3dPresenter != null)) {
        buttonViewModel = localAlert3dPresenter.getPresenter();
      }
      if ((l & 0x1C) != 0L)
      {
        ObservableField<CharSequence> messageField;
        if (localAlert3dPresenter != null) {
          messageField = localAlert3dPresenter.getContentText();
        } else {
          messageField = null;
        }
        updateRegistration(2, messageField);
        if (messageField != null) {
          messageText = messageField.get();
        }
      }
    }
    if ((0x19 & l) != 0L) {
      TextViewBindingAdapter.setText(titleView, titleText);
    }
    if ((0x1C & l) != 0L) {
      TextViewBindingAdapter.setText(messageView, messageText);
    }
    if ((l & 0x18) != 0L) {
      confirmButton.setViewModel(buttonViewModel);
    }
    // Runs any pending work of the included confirm button even when no bit of this binding
    // touched it.
    executeBindingsOn(confirmButton);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (confirmButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is the full-invalidation bit, and every mask in executeBindings includes it.
      dirtyFlags = 16L;
    }
    confirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2) {
          return false;
        }
        return onChangeMessage((ObservableField)paramObject, paramInt2);
      }
      return onChangeConfirmButton((ConfirmButtonBinding2)paramObject, paramInt2);
    }
    return onChangeTitle((ObservableField)paramObject, paramInt2);
  }

  /**
   * Variable id 3 is the view model. Any other id returns false, so the caller can tell the value
   * was not applied.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (3 == paramInt)
    {
      setViewModel((Alert3dPresenter)paramObject);
      return true;
    }
    return false;
  }

  public void setViewModel(Alert3dPresenter paramAlert3dPresenter)
  {
    viewModel = paramAlert3dPresenter;
    synchronized (this)
    {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
