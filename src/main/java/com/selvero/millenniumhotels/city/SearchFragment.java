/*
 * Runs the keyword search screen for choosing a city or hotel. onCreateView creates the
 * SearchKeywordPresenter before calling super, and onViewCreated gives its adapter to the results
 * list, focuses the input and shows the keyboard. Picking a result hides the keyboard, caches the
 * choice under "SearchHotelFragment", where HotelSearchFragment.onSupportVisible reads it, and
 * pops this screen.
 */
package com.selvero.millenniumhotels.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.SearchListBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.viewmodel.SearchKeywordPresenter;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.HashMap;

import kotlin.UninitializedPropertyAccessException;

public final class SearchFragment extends DataBindingFragment<SearchListBinding, SearchView, SearchKeywordPresenter>
        implements SearchView {
    private HashMap _$_findViewCache;
    private boolean backEnabled = true;
    private int layoutRes = R.layout.fragment_search_kotlin;
    private RecyclerView recyclerView;
    private int titleRes = R.string.adb_screen_search;
    /**
     * Set in onCreateView; getViewModel throws UninitializedPropertyAccessException if it is
     * called before then.
     */
    public SearchKeywordPresenter viewMode;

    @Override
    public boolean getTrackable() {
        return this.backEnabled;
    }

    @Override
    public int getScreenNameResId() {
        return this.titleRes;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back press pops this fragment and returns true, so the press goes no further.
        pop();
        return true;
    }

    @Override
    public SearchKeywordPresenter getViewModel() {
        SearchKeywordPresenter searchKeywordPresenter = this.viewMode;
        if (searchKeywordPresenter != null) {
            return searchKeywordPresenter;
        }
        throw new UninitializedPropertyAccessException("lateinit property viewMode has not been initialized");
    }

    @Override
    public void applyDefaultFloatMargin(int defRes) {
        // defRes is ignored; the margin is always reset.
        resetFloatMargin();
    }

    @Override
    public void onCityAndHotelPicked(CityAndHotel cityAndHotel) {
        AppUtils.hideKeyboard(getHostActivity());
        // The key must match the one HotelSearchFragment reads when it becomes visible again.
        putCachedValue("SearchHotelFragment", cityAndHotel);
        pop();
    }

    public void setViewMode(SearchKeywordPresenter searchKeywordPresenter) {
        this.viewMode = searchKeywordPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        RecyclerView boundList = getBinding().resultsList;
        this.recyclerView = boundList;
        // If the binding has no results list, this throws UninitializedPropertyAccessException
        // instead of continuing without one.
        if (boundList != null) {
            boundList.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView list = this.recyclerView;
            if (list != null) {
                list.setAdapter(getViewModel().getAdapter());
                getBinding().searchInput.requestFocus();
                // Focus is requested before the keyboard is shown, so typing goes straight to the
                // search input.
                AppUtils.showKeyboard(getBinding().searchInput, getContext());
                return;
            }
            throw new UninitializedPropertyAccessException("lateinit property recyclerView has not been initialized");
        }
        throw new UninitializedPropertyAccessException("lateinit property recyclerView has not been initialized");
    }

    @Override
    public void setupFloatButton(Button button) {
        button.setBackgroundResource(R.drawable.button_float_normal);
        resetFloatMargin();
    }

    @Override
    public void refreshLanding() {
        super.refreshLanding();
        ((LandingActivity) getHostActivity()).resetHint();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The presenter is created before super.onCreateView, so it already exists when
        // onViewCreated asks for its adapter.
        setViewMode(new SearchKeywordPresenter(this, inflater, getStringResolver()));
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter subscriptions are cleared with the view, and the view cache is emptied after
        // them.
        getViewModel().clearSubscriptions();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
