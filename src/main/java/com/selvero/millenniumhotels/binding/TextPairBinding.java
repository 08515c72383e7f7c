/*
 * Abstract data-binding base for a row of three text views inside a LinearLayout, bound to an
 * AddonViewModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.AddonViewModel;

public abstract class TextPairBinding
  extends ViewDataBinding
{
  public final TextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  protected AddonViewModel viewModel;

  /**
   * The first text is a plain TextView and the second and third are AppCompatTextView, each
   * matched to its field by argument position.
   */
  protected TextPairBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, TextView paramTextView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    firstText = paramTextView;
    secondText = paramAppCompatTextView1;
    thirdText = paramAppCompatTextView2;
  }
}
