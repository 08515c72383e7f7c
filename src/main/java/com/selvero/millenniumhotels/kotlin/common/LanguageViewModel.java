/*
 * Wraps one LanguageItem as a checkable list row whose displayed text is the language's name.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.kotlin.common.CheckableItemListener;
import com.selvero.millenniumhotels.kotlin.common.CheckableItemViewModel;
import com.selvero.millenniumhotels.textresources.LanguageItem;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class LanguageViewModel extends CheckableItemViewModel {
   private LanguageItem mode;
   private CheckableItemListener view;
   private ResourceProvider picker;

   public final LanguageItem getMode() {
      return this.mode;
   }

   /**
    * The row text changes together with the item. Passing null throws at getName.
    */
   public final void setMode(LanguageItem value) {
      this.mode = value;
      this.getText().set(value.getName());
   }

   @Override
   public CheckableItemListener getView() {
      return this.view;
   }

   /**
    * The listener and provider go to the superclass and are also kept here; getView returns this
    * copy.
    */
   public LanguageViewModel(CheckableItemListener view, ResourceProvider picker) {
      super(view, picker);
      this.view = view;
      this.picker = picker;
   }
}
