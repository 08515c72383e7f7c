/*
 * Hosts the language picker screen in a RecyclerView and reacts to its events. onCreateView
 * creates the LanguageListViewModel. onViewCreated then gives it the inflater, switches it to mode
 * 2, attaches its adapter and loads the languages, in that order. A row tap moves the selection
 * and redraws the list. The confirm button applies the choice, stores it in preferences, reports
 * it to analytics and, when hosted in LandingActivity, finishes the task's activities.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.RecyclerBinding;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.kotlin.common.CheckableItemViewModel;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.LanguageSelectionEvent;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import java.util.HashMap;

public final class LanguageSelectionFragment extends DataBindingFragment<RecyclerBinding, LanguageSelectionView, LanguageListViewModel> implements LanguageSelectionView {
   private int layoutId;
   private int titleRes;
   private HashMap viewCache;
   public LanguageListViewModel viewModel;

   @Override
   public void onLanguageSettled() {
   }

   /**
    * The cast expects every reported row to be a LanguageViewModel, which is what
    * LanguageListViewModel builds. Titles are refreshed so the texts switch to the tapped
    * language, and the whole list redraws to update the check marks.
    */
   @Override
   public void onItemSelected(CheckableItemViewModel vm) {
      LanguageViewModel languageVM = (LanguageViewModel)vm;
      this.getViewModel().selectLanguage(languageVM.getMode());
      this.getViewModel().refreshTitles();
      this.getViewModel().getAdapter().notifyDataSetChanged();
   }

   @Override
   public LanguageListViewModel getViewModel() {
      return this.viewModel;
   }

   public void setViewModel(LanguageListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // setInflater runs before the adapter is attached, since LanguageAdapter inflates every
      // holder through that field.
      LanguageListViewModel listViewModel = this.getViewModel();
      LayoutInflater inflater = this.getLayoutInflater();
      listViewModel.setInflater(inflater);
      // Mode 2 makes this screen act as a later change, enabling the button only when a different
      // language is picked.
      this.getViewModel().setMode(2);
      RecyclerView recycler = this.getBinding().recyclerList;
      recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
      recycler = this.getBinding().recyclerList;
      recycler.setAdapter(this.getViewModel().getAdapter());
      // Loading the languages last builds the rows and notifies the adapter that is already
      // attached.
      this.getViewModel().setLanguages(LanguageManager.companion.getInstance().getLanguagePackage().getLanguages());
   }

   @Override
   public void setupFloatButton(Button button) {
      button.setBackgroundResource(R.drawable.button_float_normal);
      // The bottom margin is the sum of the float button's normal bottom size and its margin size.
      this.setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom));
   }

   @Override
   public int getScreenNameResId() {
      return this.titleRes;
   }

   @Override
   public void onConfirmButtonClick(View view) {
      LanguageManager.Companion languageManager = LanguageManager.companion;
      // Applies the language before saving it. The stored LanguageSelected flag stops
      // LanguageListViewModel from preselecting the locale match later.
      languageManager.getInstance().setLanguage(this.getViewModel().getSelectedLanguage());
      MillenniumHotelsApplication.getInstance().getPreferences().edit()
              .putString("selectedLanguage", this.getViewModel().getSelectedLanguage().getLang())
              .putBoolean("LanguageSelected", true)
              .apply();
      // The event carries the name read back from the manager after setLanguage.
      AnalyticsTracker.COMPANION.createTracker().trackEvent(new LanguageSelectionEvent(languageManager.getInstance().getCurrentLanguage().getName()));
      FragmentActivity hostActivity = this.getActivity();
      // Any other host yields null, and nothing is finished.
      LandingActivity activity = (LandingActivity)(hostActivity instanceof LandingActivity ? hostActivity : null);
      if (activity != null) {
         androidx.core.app.ActivityCompat.finishAffinity(activity);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each call creates a fresh view model, so a recreated view starts from a new selection
      // state.
      this.setViewModel(new LanguageListViewModel(this, this.getStringResolver()));
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }

   public LanguageSelectionFragment() {
      this.layoutId = R.layout.fragment_language_selection;
      this.titleRes = R.string.adb_screen_language_selection;
   }
}
