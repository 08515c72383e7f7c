/*
 * Holds the points text view its subclass passes up and the RedeemRewardPresenter item the
 * subclass binds into it. The view reference is final and fixed when the object is built.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.RedeemRewardPresenter;

/**
 * Base of RewardPointBinding; the views are those its subclass passes up.
 */
public abstract class RewardPointBinding2 extends ViewDataBinding {
  public final AppCompatTextView pointsText;

  protected RedeemRewardPresenter item;

  protected RewardPointBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = pointsText;
  }
}

