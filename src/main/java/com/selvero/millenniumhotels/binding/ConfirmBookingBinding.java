/*
 * Binds a SuccessViewModel's title and message text into a layout that includes a confirm-button
 * layout as a child binding. Setting the model or a change in either observable text sets a dirty
 * bit and requests a rebind; executeBindings then refreshes only the text view affected and always
 * runs the child binding's pending work at the end. The child is invalidated together with this
 * binding, and its pending state counts as this binding's pending state.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.commonUsage.SuccessViewModel;

public class ConfirmBookingBinding extends SuccessActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root at index 0 includes view_confirm_button, whose binding goes into slot 3 of the
    // five-slot array; the logo is found by id into slot 4.
    sIncludes.setIncludes(0, new String[] {"view_confirm_button"}, new int[] {3}, new int[] {R.layout.view_confirm_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 4);
  }

  private long mDirtyFlags = -1;

  private final RelativeLayout container;

  public ConfirmBookingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConfirmBookingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots, matching onFieldChange's cases 0 to 2.
    super(bindingComponent, root, 3
        , (AbstractViewPagerBinding) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]
        );
    // Links the included button binding to this one as its container.
    this.setContainedBinding(confirmButton);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The included button is fully refreshed as well, so a full refresh of this layout also covers
    // it.
    confirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included button also counts as pending here.
    if (confirmButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitleText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeConfirmButton((AbstractViewPagerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConfirmButton(AbstractViewPagerBinding ConfirmButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is accepted; other ids return false and change nothing.
    if (3 == variableId) {
      setViewModel((SuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SuccessViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 is in both text masks, so a new model re-reads and re-registers the title and
        // the message.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so changes arriving during the pass trigger another
        // rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<String> viewModelTitleText = null;
    ObservableField<String> viewModelSubtitleText = null;
    SuccessViewModel viewModel = this.viewModel;
    String viewModelTitleTextGet = null;
    String viewModelSubtitleTextGet = null;

    // 0x1b is the union of the title mask 0x19 (0x1 | 0x8 | 0x10) and the message mask 0x1a (0x2 |
    // 0x8 | 0x10).
    if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitle();
                    }
                    // With no model the slot is given null, no observable reports through it, and
                    // the title view is set to null text.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getMessage();
                    }
                    updateRegistration(1, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.messageView, viewModelSubtitleTextGet);
    }
    // Runs on every pass, whatever bits were set, so the included button binds in step with this
    // layout.
    ViewDataBinding.executeBindingsOn(this.confirmButton);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.titleText
      flag 1 (0x2L): viewModel.subtitleText
      flag 2 (0x4L): confirmButton
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
