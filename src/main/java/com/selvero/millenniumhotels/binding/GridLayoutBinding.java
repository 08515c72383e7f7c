/*
 * Abstract data-binding base for a layout built around a GridLayout. Subclasses implement
 * setViewModel to take an AmenitiesViewModel2.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel2;

public abstract class GridLayoutBinding
  extends ViewDataBinding
{
  public final GridLayout gridLayout;
  protected AmenitiesViewModel2 viewModel;

  protected GridLayoutBinding(Object paramObject, View paramView, int paramInt, GridLayout paramGridLayout)
  {
    super(paramObject, paramView, paramInt);
    gridLayout = paramGridLayout;
  }

  public abstract void setViewModel(AmenitiesViewModel2 paramAmenitiesGridViewModel);
}
