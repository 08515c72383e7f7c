/*
 * Binds a LoadingPresenter to a layout with an icon and a content frame: the icon is hidden while
 * the presenter's loading flag is true and shown otherwise. The binding is also the callback given
 * to the icon's PositionClickListener, and its onItemClick asks the presenter's view to close its
 * pop-up. Setting the presenter or a change in the loading field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads the flag, re-registers observer slot 0 on it
 * and sets the icon's visibility; the click listener is attached only on a full invalidation pass.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.common.LoadingPresenter;
import com.selvero.millenniumhotels.kotlin.common.LoadingView;

public class ContentContainerBinding extends CommonFrameBinding
    implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // content_container is found by id into slot 2; slot 0 (the root) and slot 1 (cast to
    // AppCompatImageView) are found by tag.
    sViewsWithIds.put(R.id.content_container, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Bits are 0x1 loading field, 0x2 presenter and 0x4 full invalidation; -1 lasts until the
   * constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public ContentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observer slot, used for the loading field.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mIconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // clickListener is final and created just above, before the first pass installs it on the
    // icon.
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
      // Only id 3 is accepted; any other id returns false.
      if (3 == variableId) {
        setViewModel((LoadingPresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable LoadingPresenter ViewModel) {
    this.mViewModel = ViewModel;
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
        return onChangeObservableBoolean((ObservableBoolean) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeObservableBoolean(ObservableBoolean ObservableBoolean, int fieldId) {
    // Only fieldId 0, the whole-value change, marks the loading bit dirty.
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
    // Flags are taken and cleared under the lock, so changes during the pass schedule a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean observableBoolean = null;
    LoadingPresenter viewModel = mViewModel;
    java.lang.Boolean viewModelGetObservableBooleanGet = false;
    int viewModelGetObservableBooleanGetViewINVISIBLEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetObservableBooleanGet = false;

    // 0x7 covers all three bits, so any change re-reads the loading flag.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          observableBoolean = viewModel.getLoading();
        }
        // Slot 0 follows the presenter's current loading field, or is dropped when there is no
        // presenter.
        updateRegistration(0, observableBoolean);

        if (observableBoolean != null) {
          // read viewModel.loading.get()
          viewModelGetObservableBooleanGet = observableBoolean.get();
        }

        androidxDatabindingViewDataBindingSafeUnboxViewModelGetObservableBooleanGet = ViewDataBinding.safeUnbox(viewModelGetObservableBooleanGet);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetObservableBooleanGet) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
            // read viewModel.loading.get() ? View.INVISIBLE : View.VISIBLE
        viewModelGetObservableBooleanGetViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetObservableBooleanGet) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // The mapping is inverted: loading true gives INVISIBLE, while false, a null field or no
      // presenter gives VISIBLE. Example: loading set to true reports fieldId 0, bit 0x1 is set,
      // and the next pass hides the icon.
      this.mIconImage.setVisibility(viewModelGetObservableBooleanGetViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only the full-invalidation bit installs the listener, so it is set on invalidateAll passes
      // and not on presenter or loading changes.
      this.mIconImage.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int arg1, View arg2) {
    // localize variables for thread safety
    LoadingPresenter viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.getView()
    LoadingView viewModelGetView = null;
    // mViewModel is read once into a local, so the null check and the call use the same presenter;
    // a click with no presenter or no view does nothing, and both arguments are ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);

    if (viewModelJavaLangObjectNull) {

      viewModelGetView = viewModel.getView();

      if (viewModelGetView != null) {
        viewModelGetView.closePopUp();
      }
    }
  }
}
