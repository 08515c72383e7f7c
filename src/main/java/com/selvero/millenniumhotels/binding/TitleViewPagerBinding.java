package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.BannerViewModel;

/**
 * Binds a banner view model's page counter to the text over the pager.
 */
public class TitleViewPagerBinding extends ViewPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vp, 2);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;
  public TitleViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the page counter at 1 and the pager vp at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TitleViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mTitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "all" bit; 0x1 is the page counter field and 0x2 is the view model.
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
      if (3 == variableId) {
        setViewModel((BannerViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BannerViewModel ViewModel) {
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
        return onChangeViewModelPageIndicator((ObservableField<java.lang.String>) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPageIndicator(ObservableField<java.lang.String> ViewModelPageIndicator, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerViewModel viewModel = mViewModel;
    ObservableField<java.lang.String> viewModelPageIndicator = null;
    java.lang.String viewModelPageIndicatorGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.pageIndicator
          viewModelPageIndicator = viewModel.getPageIndicator();
        }
        // Moves the slot 0 observer to the current page counter field, or drops it when there is
        // no view model.
        updateRegistration(0, viewModelPageIndicator);

        if (viewModelPageIndicator != null) {
          // read viewModel.pageIndicator.get()
          viewModelPageIndicatorGet = viewModelPageIndicator.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or no page counter, the text is set from null.
      TextViewBindingAdapter.setText(this.mTitleText, viewModelPageIndicatorGet);
    }
  }
}
