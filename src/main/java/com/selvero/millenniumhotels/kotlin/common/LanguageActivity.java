/*
 * Language selection screen. onCreate gives the list view model an inflater, a mode read from the
 * cache (1 when none is cached), and the languages from LanguageManager's package. Tapping an item
 * selects its language and refreshes the titles and rows. Confirming applies the selection to
 * LanguageManager, saves it to preferences, returns RESULT_OK, tracks the new language and
 * finishes. Launcher stores the mode and starts the screen for a result with custom transitions.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.kotlin.common.CheckableItemViewModel;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.binding.ConfirmRecyclerBinding;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.LanguageSelectionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivity extends DataBindingActivity<ConfirmRecyclerBinding, LanguageSelectionView, LanguageListViewModel> implements LanguageSelectionView {
    public static final Launcher LAUNCHER = new Launcher(null);
    private LanguageListViewModel adapter = new LanguageListViewModel(this, getStringResolver());
    private int layoutId = R.layout.activity_language_selection;
    private int titleRes4 = R.string.adb_screen_language_selection;

    @Override
    public int getTitleRes() {
        return this.titleRes4;
    }

    @Override
    public LanguageListViewModel getViewModel() {
        return this.adapter;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        LanguageManager.Companion companion = LanguageManager.companion;
        // setLanguage runs before the event is built, so the name tracked below is the newly
        // current language read back from LanguageManager.
        companion.getInstance().setLanguage(getViewModel().getSelectedLanguage());
        // Saves the selected language code and a flag marking that a language has been chosen;
        // apply writes to disk asynchronously.
        MillenniumHotelsApplication.getInstance().getPreferences().edit().putString("selectedLanguage", getViewModel().getSelectedLanguage().getLang()).putBoolean("LanguageSelected", true).apply();
        // -1 is Activity.RESULT_OK, returned to the caller that used startActivityForResult in
        // Launcher.
        setResult(-1);
        AnalyticsTracker.COMPANION.createTracker().trackEvent(new LanguageSelectionEvent(companion.getInstance().getCurrentLanguage().getName()));
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LanguageListViewModel viewModel = getViewModel();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "layoutInflater");
        viewModel.setInflater(layoutInflater);
        LanguageListViewModel viewModel2 = getViewModel();
        Object cachedValue = getCachedValue("LanguageActivity");
        // Any cached value that is not an Integer, including null, falls back to mode 1.
        if (!(cachedValue instanceof Integer)) {
            cachedValue = null;
        }
        Integer num = (Integer) cachedValue;
        viewModel2.setMode(num != null ? num.intValue() : 1);
        setStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        RecyclerView recyclerView = ((ConfirmRecyclerBinding) getBinding()).recycler;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recycler");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = ((ConfirmRecyclerBinding) getBinding()).recycler;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.recycler");
        recyclerView2.setAdapter(getViewModel().getAdapter());
        getViewModel().setLanguages(LanguageManager.companion.getInstance().getLanguagePackage().getLanguages());
    }

    @Override
    public void onItemSelected(CheckableItemViewModel checkableItemViewModel) {
        Intrinsics.checkParameterIsNotNull(checkableItemViewModel, "vm");
        // The cast expects every item in this list to be a LanguageViewModel; any other
        // CheckableItemViewModel would throw ClassCastException.
        LanguageViewModel languageViewModel = (LanguageViewModel) checkableItemViewModel;
        getViewModel().selectLanguage(languageViewModel.getMode());
        getViewModel().refreshTitles();
        // Rebinds all rows so the refreshed titles and the new selection are shown.
        getViewModel().getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLanguageSettled() {
        finish();
    }

    public void onCloseClick() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * i is the request code for startActivityForResult; i2 is stored as an Integer under
         * "LanguageActivity", the key onCreate reads as the list mode.
         */
        public final void launch(BaseActivity context, int i, int i2) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            MillenniumHotelsApplication.getInstance().putExtra("LanguageActivity", Integer.valueOf(i2));
            context.startActivityForResult(new Intent(context, LanguageActivity.class), i);
            // Applies the anim_bottom_in and anim_bottom_out transitions to this launch.
            context.overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        }
    }
}
