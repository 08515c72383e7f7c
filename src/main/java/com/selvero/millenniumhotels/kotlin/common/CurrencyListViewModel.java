/*
 * Builds the currency picker screen as a sectioned list served by CurrencyAdapter: a one-row title
 * header followed by one row per currency. The update button lives in footerAdapter, outside the
 * list sections. setCurrencies rebuilds the rows from CurrencyMode data and records the row that
 * starts selected. select moves the selection to a tapped row and enables the button.
 * attachRecycler hands the single adapter to a RecyclerView, and later setCurrencies calls refresh
 * that same adapter in place.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.SearchFormView;
import com.selvero.millenniumhotels.inputfield.SearchFormViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder;
import com.selvero.millenniumhotels.kotlin.mode.CurrencyMode;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyListViewModel implements PresenterOwner<CurrencyView> {
   private final SearchFormViewModel headerAdapter;
   private final ButtonViewModel footerAdapter;
   /**
    * The chosen row. It is null until setCurrencies meets a row matching ApiClient.currency or
    * select is called.
    */
   private CurrencyItemViewModel selected;
   private final ArrayList<CurrencyItemViewModel> items;
   private final RangeAdapter headerSection;
   private final RangeAdapter itemSection;
   private final CurrencyAdapter adapter;
   private CurrencyView view;
   private ResourceProvider picker;

   public final SearchFormViewModel getHeaderAdapter() {
      return this.headerAdapter;
   }

   public final ButtonViewModel getFooterAdapter() {
      return this.footerAdapter;
   }

   public final CurrencyItemViewModel getSelected() {
      return this.selected;
   }

   /**
    * Does nothing when the tapped row is already selected. Otherwise it records and marks that
    * row, enables the button, then clears the other rows.
    */
   public final void select(CurrencyItemViewModel mode) {
      if (!mode.getSelected().get()) {
         this.selected = mode;
         mode.getSelected().set(true);
         // A pick enables the update button, which starts disabled.
         this.footerAdapter.getEnabled().set(true);

         for (CurrencyItemViewModel item : this.items) {
            // Compares the code ObservableField objects themselves, not the String values they
            // hold.
            if (!Intrinsics.areEqual(item.getCode(), mode.getCode())) {
               item.getSelected().set(false);
            }
         }
      }

   }

   /**
    * A null or empty list is ignored, leaving the previous rows and selection in place. Otherwise
    * every row is rebuilt with a fresh CurrencyItemViewModel.
    */
   public final void setCurrencies(List<CurrencyMode> list) {
      if (list != null && !list.isEmpty()) {
         this.items.clear();
         CurrencyItemViewModel viewModel;

         for (CurrencyMode currency : list) {
            viewModel = new CurrencyItemViewModel(this.getView(), this.getPicker());
            viewModel.bind(currency);
            if (viewModel.getSelected().get()) {
               this.selected = viewModel;
            }

            this.items.add(viewModel);
         }

         // The list is known to be non-empty here, so indexes 0 and size-1 both exist. With a
         // single currency, both the first and last flags land on the same row.
         this.items.get(0).getFirst().set(true);
         viewModel = this.items.get(this.items.size() - 1);
         viewModel.getLast().set(true);
         CurrencyAdapter currencyAdapter = this.adapter;
         // Offsets are recalculated after the row count changes and before notifyDataSetChanged,
         // the same order the constructor uses after adding its sections.
         currencyAdapter.recalculateOffsets();
         currencyAdapter.notifyDataSetChanged();
      }
   }

   public final void attachRecycler(RecyclerView recycler) {
      recycler.setAdapter(this.adapter);
   }

   @Override
   public CurrencyView getView() {
      return this.view;
   }

   public ResourceProvider getPicker() {
      return this.picker;
   }

   public CurrencyListViewModel(CurrencyView view, ResourceProvider picker) {
      super();
      this.view = view;
      this.picker = picker;
      // The header reuses SearchFormViewModel as a title model. Its observables are filled below
      // with a title string and pixel sizes.
      this.headerAdapter = new SearchFormViewModel(new CurrencyListViewModel.DefaultListener(), this.getPicker());
      this.footerAdapter = new ButtonViewModel(this.getView(), this.getPicker());
      this.items = new ArrayList<>();
      // Header section: one item, always the header model. getCount returns 1, matching the header
      // view type checked in createBindingViewHolder.
      this.headerSection = new RangeAdapter() {
         @Override
         public int getCount() {
            return 1;
         }

         @Override
         public Object getItem(int position) {
            return CurrencyListViewModel.this.getHeaderAdapter();
         }

         @Override
         public int getItemCount() {
            return 1;
         }
      };
      // Item section: its size and items are read live from items, so setCurrencies never has to
      // replace the section. getCount returns 2, which createBindingViewHolder inflates as a
      // currency row.
      this.itemSection = new RangeAdapter() {
         @Override
         public int getItemCount() {
            return CurrencyListViewModel.itemsOf(CurrencyListViewModel.this).size();
         }

         @Override
         public Object getItem(int position) {
            Object item = CurrencyListViewModel.itemsOf(CurrencyListViewModel.this).get(position);
            return item;
         }

         @Override
         public int getCount() {
            return 2;
         }
      };
      this.adapter = new CurrencyListViewModel.CurrencyAdapter();
      this.headerAdapter.getSearchText().set(this.getPicker().getString(R.string.change_currency_title));
      // The header's count and visibility observables receive dimension pixel sizes in this order:
      // text size, top margin, horizontal margin twice, then bottom margin.
      this.headerAdapter.getSelectedCount().set(ResourceHelper.getDimensionPixelSize(R.dimen.currency_title_txt_size));
      this.headerAdapter.getTitleVisible().set(ResourceHelper.getDimensionPixelSize(R.dimen.currency_title_top_margin));
      this.headerAdapter.getDateVisible().set(ResourceHelper.getDimensionPixelSize(R.dimen.currency_title_hrz_margin));
      this.headerAdapter.getHintVisible().set(ResourceHelper.getDimensionPixelSize(R.dimen.currency_title_hrz_margin));
      this.headerAdapter.getSubtitleVisible().set(ResourceHelper.getDimensionPixelSize(R.dimen.currency_title_bottom_margin));
      this.footerAdapter.getMessage().set(this.getPicker().getString(R.string.change_currency_update_currency));
      this.footerAdapter.getVisible().set(true);
      // The button stays disabled until select picks a row that was not already selected.
      // setCurrencies does not enable it, even when a row starts selected.
      this.footerAdapter.getEnabled().set(false);
      // The header section is added before the items, so it is listed above the currency rows.
      this.adapter.addItem(this.headerSection);
      this.adapter.addItem(this.itemSection);
      this.adapter.recalculateOffsets();
   }

   /**
    * Static accessor that lets the anonymous sections read the private list. It returns the live
    * list itself.
    */
   public static final ArrayList itemsOf(CurrencyListViewModel owner) {
      return owner.items;
   }

   /**
    * Empty SearchFormView passed to the header model. It adds no behaviour of its own.
    */
   public static final class DefaultListener implements SearchFormView {
      DefaultListener() {
      }
   }

   private final class CurrencyAdapter extends SectionedAdapter {
      public CurrencyAdapter() {
      }

      // View type 1 is the header row, every other type is a currency row
      @Override
      public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
         final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         DataBindingViewHolder holder;
         // Both branches wrap the binding in a PaymentViewHolder. Only the inflated layout
         // differs.
         if (viewType != 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_currency, parent, false);
            holder = new PaymentViewHolder(binding);
         } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_header_text, parent, false);
            holder = new PaymentViewHolder(binding);
         }

         return holder;
      }
   }
}
