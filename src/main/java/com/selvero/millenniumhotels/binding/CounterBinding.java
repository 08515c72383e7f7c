/*
 * Holds one image view and two bindable values, a name and a count, for a small counter layout.
 * Values reach the views only through the two abstract setters, which subclasses must implement.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

  @Bindable
  protected String name;

  @Bindable
  protected Integer count;

  @NonNull
  public final AppCompatImageView imageView;

  protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setCount(@Nullable Integer count);
}
