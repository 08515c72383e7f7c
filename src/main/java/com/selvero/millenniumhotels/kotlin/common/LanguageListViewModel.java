/*
 * Drives the language picker list served by LanguageAdapter: a title row, one checkable row per
 * LanguageItem and a bottom message row, plus a separate confirm button model. selectedLanguage
 * starts as the manager's current language, or as the locale match until a language has been
 * chosen. Every visible string is fetched in the selected language, so the screen previews the
 * pick before it is applied. setMode switches between first-time selection (1) and a later change
 * (2), which alters the bottom message, the button label and when the button is enabled.
 * setInflater must run before the adapter creates holders.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.HotelListViewModel;
import com.selvero.millenniumhotels.textresources.LanguageItem;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListViewModel extends SubscriptionHolder<LanguageSelectionView> {
   public LayoutInflater inflater;
   /**
    * Mirrors mode == 2 for data binding.
    */
   private final ObservableBoolean updateMode;
   /**
    * The highlighted language, not yet applied. The check marks and every text built in
    * refreshTitles follow it.
    */
   private LanguageItem selectedLanguage;
   private List<LanguageItem> languages;
   private final HotelListViewModel titleVM;
   private final HotelListViewModel declaimerVM;
   private final ButtonViewModel confirmVM;
   private final ArrayList<LanguageViewModel> languageVMs;
   /**
    * View-type numbers for the three sections. Each section reports its number through getCount,
    * and LanguageAdapter compares viewType against them.
    */
   private final int headerType;
   private final int itemType;
   private final int bottomType;
   // 1 when choosing the initial language, 2 when changing it later
   private int mode;
   private final RangeAdapter headerSection;
   private final RangeAdapter bottomSection;
   private final RangeAdapter itemSection;
   private final LanguageListViewModel.LanguageAdapter adapter;
   private LanguageSelectionView view;
   private ResourceProvider picker;

   public final LanguageItem getSelectedLanguage() {
      return this.selectedLanguage;
   }

   public final LayoutInflater getInflater() {
      return this.inflater;
   }

   public final LanguageListViewModel.LanguageAdapter getAdapter() {
      return this.adapter;
   }

   public final HotelListViewModel getTitleVM() {
      return this.titleVM;
   }

   public final ObservableBoolean getUpdateMode() {
      return this.updateMode;
   }

   /**
    * Rechecks every row so that only rows whose lang equals value's lang are checked. In mode 2
    * the button is enabled only when the pick differs from the active language, so picking the
    * current language again disables it. In other modes the enabled state is left unchanged here.
    */
   public final void selectLanguage(LanguageItem value) {
      this.selectedLanguage = value;

      for (LanguageViewModel vm : this.languageVMs) {
         vm.getChecked().set(Intrinsics.areEqual(value.getLang(), vm.getMode().getLang()));
      }

      if (this.mode == 2) {
         this.confirmVM.getEnabled().set(!Intrinsics.areEqual(value.getLang(), LanguageManager.companion.getInstance().getCurrentLanguage().getLang()));
      }

   }

   public final void setInflater(LayoutInflater inflater) {
      this.inflater = inflater;
   }

   /**
    * Titles are refreshed first, then one LanguageViewModel is built per item and checked when its
    * lang matches selectedLanguage. For three languages i runs 0, 1, 2, so row 0 gets first and
    * row 2 gets last; a single language gets both flags.
    */
   public final void setLanguages(List<LanguageItem> value) {
      this.languages = value;
      this.refreshTitles();
      this.languageVMs.clear();
      int i = 0;
      Iterator<LanguageItem> iterator = value.iterator();

      while(iterator.hasNext()) {
         LanguageItem mode = iterator.next();
         LanguageViewModel viewModel = new LanguageViewModel(this.getView(), this.getPicker());
         viewModel.getChecked().set(Intrinsics.areEqual(this.selectedLanguage.getLang(), mode.getLang()));
         viewModel.getLast().set(i == value.size() - 1);
         viewModel.getFirst().set(i == 0);
         viewModel.setMode(mode);
         this.languageVMs.add(viewModel);
         i++;
      }

      // Offsets are recalculated before notifying because the item section's size comes from
      // languageVMs, which was just rebuilt.
      LanguageListViewModel.LanguageAdapter languageAdapter = this.adapter;
      languageAdapter.recalculateOffsets();
      languageAdapter.notifyDataSetChanged();
   }

   /**
    * Any value other than 1 takes the change-language branch in refreshTitles, while updateMode is
    * true only for 2.
    */
   public final void setMode(int mode) {
      this.mode = mode;
      this.updateMode.set(mode == 2);
      this.refreshTitles();
   }

   public final HotelListViewModel getDeclaimerVM() {
      return this.declaimerVM;
   }

   /**
    * Every string is read through getStringForLanguage with selectedLanguage. Mode 1 always
    * enables the button. Any other mode enables it only when selectedLanguage's lang differs from
    * the current language's lang.
    */
   public final void refreshTitles() {
      this.titleVM.getTitle().set(this.getPicker().getStringForLanguage(R.string.choose_language_title, this.selectedLanguage).toString());
      if (this.mode == 1) {
         this.declaimerVM.getTitle().set(this.getPicker().getStringForLanguage(R.string.choose_language_launch_declaimer, this.selectedLanguage));
         this.confirmVM.getMessage().set(this.getPicker().getStringForLanguage(R.string.choose_language_confirm_language, this.selectedLanguage));
         this.confirmVM.getEnabled().set(true);
      } else {
         this.declaimerVM.getTitle().set(this.getPicker().getStringForLanguage(R.string.choose_language_app_will_restart, this.selectedLanguage));
         this.confirmVM.getMessage().set(this.getPicker().getStringForLanguage(R.string.choose_language_update_language, this.selectedLanguage));
         this.confirmVM.getEnabled().set(!Intrinsics.areEqual(this.selectedLanguage.getLang(), LanguageManager.companion.getInstance().getCurrentLanguage().getLang()));
      }

   }

   public final ButtonViewModel getConfirmVM() {
      return this.confirmVM;
   }

   @Override
   public LanguageSelectionView getView() {
      return this.view;
   }

   public ResourceProvider getPicker() {
      return this.picker;
   }

   public LanguageListViewModel(LanguageSelectionView view, ResourceProvider picker) {
      super();
      this.view = view;
      this.picker = picker;
      this.updateMode = new ObservableBoolean(false);
      LanguageManager.Companion languageManager = LanguageManager.companion;
      // Starts from the active language; the preference check below may replace it.
      this.selectedLanguage = languageManager.getInstance().getCurrentLanguage();
      this.titleVM = new HotelListViewModel(this.getView(), this.getPicker());
      this.declaimerVM = new HotelListViewModel(this.getView(), this.getPicker());
      this.confirmVM = new ButtonViewModel(this.getView(), this.getPicker());
      this.languageVMs = new ArrayList<>();
      // Fixed view types: 1 for the header, 2 for a language row, 3 for the bottom message.
      this.headerType = 1;
      this.itemType = 2;
      this.bottomType = 3;
      // Defaults to first-time selection until setMode is called.
      this.mode = 1;
      this.headerSection = new RangeAdapter() {
         @Override
         public int getCount() {
            return LanguageListViewModel.headerTypeOf(LanguageListViewModel.this);
         }

         @Override
         public Object getItem(int position) {
            return LanguageListViewModel.this.getTitleVM();
         }

         @Override
         public int getItemCount() {
            return 1;
         }
      };
      this.bottomSection = new RangeAdapter() {
         @Override
         public int getCount() {
            return LanguageListViewModel.bottomTypeOf(LanguageListViewModel.this);
         }

         @Override
         public Object getItem(int position) {
            return LanguageListViewModel.this.getDeclaimerVM();
         }

         @Override
         public int getItemCount() {
            return 1;
         }
      };
      // Reads languageVMs live, so setLanguages only refreshes offsets and never replaces this
      // section.
      this.itemSection = new RangeAdapter() {
         @Override
         public int getCount() {
            return LanguageListViewModel.itemTypeOf(LanguageListViewModel.this);
         }

         @Override
         public int getItemCount() {
            return LanguageListViewModel.languageVMsOf(LanguageListViewModel.this).size();
         }

         @Override
         public Object getItem(int position) {
            Object item = LanguageListViewModel.languageVMsOf(LanguageListViewModel.this).get(position);
            return item;
         }
      };
      this.adapter = new LanguageListViewModel.LanguageAdapter();
      // Until the user has picked a language, preselect the one matching the device locale
      if (!MillenniumHotelsApplication.getInstance().getPreferences().getBoolean("LanguageSelected", false)) {
         this.selectLanguage(languageManager.getInstance().findLanguageMatchingLocale());
      }

      // Sections are added in display order: title, languages, bottom message.
      this.adapter.addItem(this.headerSection);
      this.adapter.addItem(this.itemSection);
      this.adapter.addItem(this.bottomSection);
   }

   public static final int itemTypeOf(LanguageListViewModel owner) {
      return owner.itemType;
   }

   public static final int headerTypeOf(LanguageListViewModel owner) {
      return owner.headerType;
   }

   public static final ArrayList languageVMsOf(LanguageListViewModel owner) {
      return owner.languageVMs;
   }

   public static final int bottomTypeOf(LanguageListViewModel owner) {
      return owner.bottomType;
   }

   /**
    * Chooses the layout by comparing viewType with the header and bottom numbers; any other type
    * gets the selection row layout. Every inflate goes through the outer inflater field, so
    * setInflater must have been called first.
    */
   public final class LanguageAdapter extends SectionedAdapter {
      @Override
      public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
         if (viewType == LanguageListViewModel.headerTypeOf(LanguageListViewModel.this)) {
            ViewDataBinding titleBinding = DataBindingUtil.inflate(LanguageListViewModel.this.getInflater(), R.layout.item_top_title_view_list, parent, false);
            return new DataBindingViewHolder(titleBinding);
         } else if (viewType == LanguageListViewModel.bottomTypeOf(LanguageListViewModel.this)) {
            ViewDataBinding messageBinding = DataBindingUtil.inflate(LanguageListViewModel.this.getInflater(), R.layout.item_bottom_msg, parent, false);
            return new DataBindingViewHolder(messageBinding);
         } else {
            ViewDataBinding selectionBinding = DataBindingUtil.inflate(LanguageListViewModel.this.getInflater(), R.layout.item_common_selection, parent, false);
            return new DataBindingViewHolder(selectionBinding);
         }
      }
   }
}
