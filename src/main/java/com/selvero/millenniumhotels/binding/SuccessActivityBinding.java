/*
 * Abstract data-binding base for the success screen: title and message text views plus an included
 * AbstractViewPagerBinding held as confirmButton, bound to a SuccessViewModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.commonUsage.SuccessViewModel;

public abstract class SuccessActivityBinding
  extends ViewDataBinding
{
  public final AbstractViewPagerBinding confirmButton;
  public final AppCompatTextView messageView;
  public final AppCompatTextView titleView;
  protected SuccessViewModel viewModel;

  /**
   * The image view argument comes between the included binding and the two texts. titleView takes
   * the first text view and messageView the second.
   */
  protected SuccessActivityBinding(Object paramObject, View paramView, int paramInt, AbstractViewPagerBinding paramAbstractViewPagerBinding, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    confirmButton = paramAbstractViewPagerBinding;
    titleView = paramAppCompatTextView1;
    messageView = paramAppCompatTextView2;
  }
}
