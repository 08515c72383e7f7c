/*
 * Holds the bindable state of one row in a currency list: the code text plus selected, first and
 * last flags. bind copies a CurrencyMode's code in and marks the row selected when that code
 * equals ApiClient.currency. CurrencyListViewModel sets the first and last flags and moves the
 * selection between rows.
 */
package com.selvero.millenniumhotels.kotlin.common;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.CurrencyMode;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyItemViewModel implements PresenterOwner<CurrencyListener> {
   private final ObservableField<String> code;
   private final ObservableBoolean selected;
   private final ObservableBoolean first;
   private final ObservableBoolean last;
   private CurrencyListener view;
   private ResourceProvider picker;

   public final ObservableField<String> getCode() {
      return this.code;
   }

   public final ObservableBoolean getSelected() {
      return this.selected;
   }

   public final ObservableBoolean getFirst() {
      return this.first;
   }

   public final ObservableBoolean getLast() {
      return this.last;
   }

   /**
    * Only ever switches selected on, never off. Binding a row a second time keeps a selection set
    * earlier, even when the new code no longer matches.
    */
   public final void bind(CurrencyMode mode) {
      this.code.set(mode.getCode());
      // The currency currently in use starts out selected
      if (Intrinsics.areEqual(mode.getCode(), ApiClient.currency)) {
         this.selected.set(true);
      }

   }

   /**
    * Every observable starts empty or false, so an unbound row shows a blank code and no
    * highlight.
    */
   public CurrencyItemViewModel(CurrencyListener view, ResourceProvider picker) {
      super();
      this.view = view;
      this.picker = picker;
      this.code = new ObservableField<>("");
      this.selected = new ObservableBoolean(false);
      this.first = new ObservableBoolean(false);
      this.last = new ObservableBoolean(false);
   }

   @Override
   public CurrencyListener getView() {
      return this.view;
   }
}
