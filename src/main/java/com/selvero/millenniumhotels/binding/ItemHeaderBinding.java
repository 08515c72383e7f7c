/*
 * Holds a title, an icon and a subtitle view for a header tied to a bindable TaskNoteViewModel.
 * The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding and then stores the three views, each declared @NonNull.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.rewards.TaskNoteViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  @Bindable
  protected TaskNoteViewModel itemModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }
}
