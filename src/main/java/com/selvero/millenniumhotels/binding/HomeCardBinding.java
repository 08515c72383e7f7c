/*
 * Abstract data-binding base for a card layout with title, subtitle and footer labels and an icon,
 * plus a protected NoticeViewModel slot that concrete subclasses set.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.NoticeViewModel;

public abstract class HomeCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView footerLabel;

  protected NoticeViewModel viewModel;

  protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatImageView icon,
      AppCompatTextView footerLabel, LinearLayout rootLayout) {
    // Forwards the component, root and observable-slot count to ViewDataBinding, then keeps the
    // title, subtitle, icon and footer views as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.icon = icon;
    this.footerLabel = footerLabel;
  }
}
