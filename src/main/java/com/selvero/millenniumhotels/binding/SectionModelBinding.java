/*
 * Carries only a bindable GuaranteePolicyPresenter and exposes no view fields; the constructor
 * just forwards the binding component, root and observed-field count.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.policy.GuaranteePolicyPresenter;

public abstract class SectionModelBinding extends ViewDataBinding {

  @Bindable
  protected GuaranteePolicyPresenter sectionModel;

  protected SectionModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
