/*
 * Binds a map text view model to a layout: the model's observable text fills titleText, and clicks
 * on clickView pass the clicked View to the model's view. Changes set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock before reapplying the text. The click
 * listener is a PositionClickListener built once in the constructor with this binding as its
 * callback and id 1. It is attached only on a full invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.map.MapItemView;
import com.selvero.millenniumhotels.kotlin.map.viewmodel.MapTextViewModel;

public class MapViewBinding extends AbstractMapBinding
    implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback;
  // Bits: 0x1 text observable, 0x2 view model, 0x4 everything
  private long mDirtyFlags = -1;

  public MapViewBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 5 slots, with the recycler and gap found by id in slots 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MapViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable is tracked: the text field at local id 0.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[2]
        , (FrameLayout) bindings[1]
        , (View) bindings[4]
        , (RecyclerView) bindings[3]);
    this.titleText.setTag(null);
    this.clickView.setTag(null);
    this.mContainer = (ConstraintLayout) bindings[0];
    this.mContainer.setTag(null);
    this.setRootTag(root);
    // Created before invalidateAll, so the first executeBindings, which runs with the
    // full-invalidate bit, has a listener to attach.
    this.mCallback = new PositionClickListener(this, 1);
    this.invalidateAll();
  }

  private boolean onChangeTitleText(ObservableField<String> text, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone stands for everything, and both the 0x7 mask and the 0x4 test in executeBindings
      // include it.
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
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local id 0 is registered, so any other id is reported as no change.
        return onChangeTitleText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is accepted, and any other id returns false.
    if (3 == variableId) {
      setViewModel((MapTextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MapTextViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int index, View android_view_View) {
    // Copying to a local keeps the null check and the call on the same reference. A null model or
    // a null view makes the click do nothing.
    MapTextViewModel localViewModel = this.viewModel;
    if (localViewModel != null) {
      MapItemView viewModelViewLocalItemViewStubObject = localViewModel.getView();
      if (viewModelViewLocalItemViewStubObject != null) {
          viewModelViewLocalItemViewStubObject.onWebViewAttached(android_view_View);
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MapTextViewModel viewModel = this.viewModel;
    String titleTextGet = null;
    ObservableField<String> titleText = null;

    // 0x7 covers text change, model change and full invalidation. For example, a text change alone
    // sets 0x1, so the text is reread and set but the listener branch, which tests 0x4, is
    // skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          titleText = viewModel.getText();
        }
        // Registering even with a null field stops watching any earlier model's observable.
        updateRegistration(0, titleText);

        if (titleText != null) {
          titleTextGet = titleText.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
          TextViewBindingAdapter.setText(this.titleText, titleTextGet);
    }
    // The listener object never changes, so it is set only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
          this.clickView.setOnClickListener(mCallback);
    }
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.gap, 4);
  }
  private final ConstraintLayout mContainer;
}
