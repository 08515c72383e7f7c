/*
 * Base binding for a layout that combines an image, a list, a relative-layout container and three
 * text views, driven by a notification view model and a separate notification handler. The
 * constructor keeps the views it exposes and hands the root and the count of observables it tracks
 * to ViewDataBinding. Subclasses fill the model and handler fields and decide how each reaches the
 * views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.NotificationHandler;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NotificationViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding {

  protected NotificationViewModel viewModel;

  /**
   * Kept apart from the view model, so the display state and the action target can be assigned
   * independently.
   */
  protected NotificationHandler handler;

  public final AppCompatImageView image;
  public final RecyclerView recyclerView;
  public final AppCompatTextView titleText;
  public final RelativeLayout container;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView actionText;

  protected AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView image, RecyclerView recyclerView,
        AppCompatTextView titleText, RelativeLayout container,
        View gap, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
