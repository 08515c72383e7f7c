/*
 * Abstract data-binding base for a row with a title text and an image, bound to a
 * ManageBookingsViewModel. The title text view is exposed as a public final field.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.details.ManageBookingsViewModel;

public abstract class TextImageBinding
  extends ViewDataBinding
{
  public final AppCompatTextView titleView;
  protected ManageBookingsViewModel viewModel;

  protected TextImageBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView, AppCompatImageView paramAppCompatImageView)
  {
    super(paramObject, paramView, paramInt);
    titleView = paramAppCompatTextView;
  }
}
