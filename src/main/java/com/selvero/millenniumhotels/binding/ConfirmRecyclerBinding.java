/*
 * Declares the views for a confirm-and-list screen: an included confirm button binding, an action
 * button and a RecyclerView, all tied to a LanguageListViewModel. RecyclerConfirmBindingImpl
 * extends this class, supplies the three views from its mapped bindings array and fills
 * commonModel through setCommonModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel;

public abstract class ConfirmRecyclerBinding extends ViewDataBinding {

  @Bindable
  protected LanguageListViewModel commonModel;

  @NonNull
  public final ConfirmButtonBinding2 confirmView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView recycler;

  protected ConfirmRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButtonBinding2 confirmView, AppCompatButton actionButton, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmView = confirmView;
    this.actionButton = actionButton;
    this.recycler = recycler;
  }
}
