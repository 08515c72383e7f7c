/*
 * Binds a web page presenter to a layout with a button and a web view, and turns button clicks
 * into a refresh of the presenter's page view. The click listener is built once in the
 * constructor, with this binding as its callback, and is attached only on full invalidation. A
 * click reads whatever view model is current at that moment, so replacing the model needs no
 * re-attachment. There are no observable slots, so only setViewModel and invalidateAll mark work.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.common.PageView;
import com.selvero.millenniumhotels.kotlin.common.WebPagePresenter;

public class WebViewBinding extends ButtonWebViewBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // There are no included layouts; mapBindings fills three slots: 0 is the root, 1 the button
    // and 2 the web view found by its id.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.webView, 2);
  }
  // Bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  public WebViewBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIdMap));
  }
  private WebViewBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (AppCompatButton) _bindings[1]
        , (WebView) _bindings[2]
        );
    this.button.setTag(null);
    this.rootLayout = (RelativeLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Created before invalidateAll so that the listener exists when the first executeBindings
    // attaches it.
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings checks; the 0x1 set by setViewModel queues a rebind
        // that changes no view.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((WebPagePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(WebPagePresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
    private final View.OnClickListener clickListener;
    @Override
    public final void onItemClick(int sourceIndex, View callBackArg_0) {
        // localize variables for thread safety
      WebPagePresenter viewModel = this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



          PageView viewModelView = viewModel.getView();
          // viewModel.view != null
          boolean viewModelViewJavaLangObjectNull = false;

          viewModelViewJavaLangObjectNull = (viewModelView) != (null);
          if (viewModelViewJavaLangObjectNull) {


              viewModelView.refresh();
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
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(this.clickListener);
    }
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
}
