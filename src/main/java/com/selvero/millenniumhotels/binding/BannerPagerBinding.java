/*
 * Abstract data-binding base for a layout that pairs a ViewPager with an icon and a label on each
 * side. It keeps non-null references to those five views and a protected BannerPresenter slot for
 * concrete subclasses to fill.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.viewmodel.BannerPresenter;

public abstract class BannerPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView rightLabel;

  protected BannerPresenter viewModel;

  protected BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, AppCompatImageView leftIcon, AppCompatTextView leftLabel,
      AppCompatImageView rightIcon, AppCompatTextView rightLabel) {
    // Hands the component, root view and count of observable slots to ViewDataBinding before the
    // five views are stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
  }
}
