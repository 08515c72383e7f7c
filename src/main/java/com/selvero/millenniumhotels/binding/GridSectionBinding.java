/*
 * Abstract data-binding base exposing a GridLayout and an included title layout's binding, with a
 * protected AmenitiesViewModel slot.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel;

public abstract class GridSectionBinding extends ViewDataBinding {
  public final GridLayout gridSection;

  public final TitleBinding3 includedTitle;

  protected AmenitiesViewModel mViewModel;

  protected GridSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridSection, TitleBinding3 includedTitle) {
    // Both views are supplied resolved and stored once; mViewModel is not set here and starts as
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridSection = gridSection;
    this.includedTitle = includedTitle;
  }
}
