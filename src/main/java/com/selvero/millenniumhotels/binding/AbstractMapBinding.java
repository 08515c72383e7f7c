/*
 * Holds the view references and the view model slot for the map layout's binding. The subclass
 * finds the views and passes them up, then binds its view model into them.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.map.viewmodel.MapTextViewModel;

/**
 * Base of MapViewBinding; the views are those its subclass passes up.
 */
public abstract class AbstractMapBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final FrameLayout clickView;

  public final View gap;

  public final RecyclerView recycler;

  protected MapTextViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers through the base class.
   */
  protected AbstractMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText,
      FrameLayout clickView,
      View gap,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.clickView = clickView;
    this.gap = gap;
    this.recycler = recycler;
  }
}

