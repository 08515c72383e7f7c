/*
 * Abstract data-binding base for a layout with one action button. The constructor stores the
 * button view, and subclasses hold the RoomTypeClickView handler and the RoomTypeViewModel the
 * layout binds to.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomTypeClickView;
import com.selvero.millenniumhotels.viewmodel.RoomTypeViewModel;

public abstract class ButtonPairBinding
  extends ViewDataBinding
{
  public final AppCompatButton actionButton;
  protected RoomTypeClickView clickView;
  protected RoomTypeViewModel viewModel;

  protected ButtonPairBinding(Object paramObject, View paramView, int paramInt, AppCompatButton paramAppCompatButton)
  {
    super(paramObject, paramView, paramInt);
    actionButton = paramAppCompatButton;
  }
}
