/*
 * Holds five text-input sub-bindings and their LinearLayout, all tied to a bindable
 * RegisterPresenter. The constructor passes the binding component, root and observed-field count
 * to ViewDataBinding and stores each reference. cellFour and cellFive are @Nullable and may be
 * null, so check them before use.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.register.RegisterPresenter;

public abstract class FiveCellBinding extends ViewDataBinding {

  @Bindable
  protected RegisterPresenter cellModel;

  @NonNull
  public final TextInputBinding cellOne;

  @NonNull
  public final TextInputBinding cellTwo;

  @NonNull
  public final TextInputBinding cellThree;

  @NonNull
  public final LinearLayout cellContainer;

  @Nullable
  public final TextInputBinding cellFour;

  @Nullable
  public final TextInputBinding cellFive;

  protected FiveCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputBinding cellOne, TextInputBinding cellTwo, TextInputBinding cellThree,
      LinearLayout cellContainer, TextInputBinding cellFour, TextInputBinding cellFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellContainer = cellContainer;
    this.cellFour = cellFour;
    this.cellFive = cellFive;
  }
}
