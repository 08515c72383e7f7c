/*
 * Drives the dining search screen, where the user types a query and picks a result from a list.
 * onCreateView builds a HotelSearchViewModel with this fragment as its view, and onViewCreated
 * attaches that model's adapter to the recycler, focuses the search field and shows the keyboard.
 * When the view model calls showSearchResult, the chosen DinningSearchResult is cached under
 * "DiningResultFragment" and a DiningResultFragment is pushed, which reads it back. Back presses
 * pop this fragment, and destroying the view clears the view model's subscriptions.
 */
package com.selvero.millenniumhotels.kotlin.dining.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.SearchInputBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.HotelSearchView;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.HotelSearchViewModel;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchResultView;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;
import com.selvero.millenniumhotels.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DiningSearchFragment extends DataBindingFragment<SearchInputBinding, HotelSearchView, HotelSearchViewModel> implements HotelSearchView {
    private HashMap _$_findViewCache;
    private int titleRes = R.string.adb_screen_dining_search;
    private boolean backButtonVisible = true;
    private int layoutId = R.layout.fragment_search_dining;
    /**
     * Assigned in onCreateView; getViewModel throws if it is read before that.
     */
    public HotelSearchViewModel viewModel;

    private RecyclerView recyclerView;

    @Override
    public boolean getTrackable() {
        return this.backButtonVisible;
    }

    @Override
    public int getScreenNameResId() {
        return this.titleRes;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled, so only this fragment is popped.
        pop();
        return true;
    }

    @Override
    public void refreshLanding() {
        super.refreshLanding();
        ((LandingActivity) getHost()).resetHint();
    }

    @Override
    public HotelSearchViewModel getViewModel() {
        HotelSearchViewModel hotelSearchViewModel = this.viewModel;
        if (hotelSearchViewModel != null) {
            return hotelSearchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        throw null;
    }

    public void setViewModel(HotelSearchViewModel hotelSearchViewModel) {
        Intrinsics.checkParameterIsNotNull(hotelSearchViewModel, "<set-?>");
        this.viewModel = hotelSearchViewModel;
    }

    @Override
    public void showSearchResult(DinningSearchResult dinningSearchResult) {
        Intrinsics.checkParameterIsNotNull(dinningSearchResult, "mode");
        // The keyboard is hidden before the next screen is pushed so it does not stay open over
        // the results.
        AppUtils.hideKeyboard(getActivity());
        // The key must match what DiningResultFragment reads in onCreateView, or the results
        // screen opens with no search result.
        putCachedValue("DiningResultFragment", dinningSearchResult);
        start(new DiningResultFragment());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        RecyclerView boundRecycler = ((SearchInputBinding) getBinding()).recyclerView;
        // Throws at once if the layout has no recyclerView, so the null branches below end in the
        // same uninitialized-property error.
        Intrinsics.checkExpressionValueIsNotNull(boundRecycler, "binding.searchRecyclerView");
        this.recyclerView = boundRecycler;
        if (boundRecycler != null) {
            boundRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
                recycler.setAdapter(getViewModel().getAdapter());
                ((SearchInputBinding) getBinding()).searchField.requestFocus();
                AppUtils.showKeyboard(((SearchInputBinding) getBinding()).searchField, getContext());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void setupFloatButton(Button button) {
        Intrinsics.checkParameterIsNotNull(button, "button");
        button.setBackgroundResource(R.drawable.button_float_normal);
        resetFloatMargin();
    }

    @Override
    public void applyDefaultFloatMargin(int i) {
        // The given margin is ignored; this screen always uses the reset margin.
        resetFloatMargin();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Created before super.onCreateView so the inflated binding can bind to it.
        setViewModel(new HotelSearchViewModel(layoutInflater, this, getStringResolver()));
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_search_load, false, 2, null);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the view model's subscriptions along with the view, so no result arrives for a view
        // that is gone.
        getViewModel().clearSubscriptions();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
