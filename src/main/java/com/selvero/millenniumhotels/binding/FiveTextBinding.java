/*
 * Abstract data-binding base for a point history row with date, type, amount, expiry and points
 * text views, presented through a PointHistoryPresenter.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.rewards.PointHistoryPresenter;

public abstract class FiveTextBinding
  extends ViewDataBinding
{
  public final AppCompatTextView amountText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView expireText;
  public final AppCompatTextView pointsText;
  protected PointHistoryPresenter presenter;
  public final AppCompatTextView typeText;

  /**
   * The five text views arrive as date, type, amount, expiry, points and are assigned by position,
   * so swapping two arguments swaps what those views show.
   */
  protected FiveTextBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5)
  {
    super(paramObject, paramView, paramInt);
    dateText = paramAppCompatTextView1;
    typeText = paramAppCompatTextView2;
    amountText = paramAppCompatTextView3;
    expireText = paramAppCompatTextView4;
    pointsText = paramAppCompatTextView5;
  }
}
