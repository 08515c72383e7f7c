/*
 * Shows the restaurant list for a dining search and links each restaurant to web pages.
 * onCreateView builds a RestaurantListViewModel and gives it the DinningSearchResult that
 * DiningSearchFragment cached under "DiningResultFragment". onViewCreated attaches the view
 * model's adapter to the recycler, then, when searchRestaurants returns a request, shows loading
 * and hands the response to handleSearchResponse. showRestaurant and showRestaurantMenu put a URL
 * into the app extras under "WebPageFragment" and push a WebPageFragment, which reads it from
 * there.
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
import com.selvero.millenniumhotels.binding.DiningListBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.common.WebPageFragment;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantItemViewModel;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantListView;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantListViewModel;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;
import com.selvero.millenniumhotels.kotlin.mode.RestaurantSearchResponseMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.AppUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class DiningResultFragment extends DataBindingFragment<DiningListBinding, RestaurantListView, RestaurantListViewModel> implements RestaurantListView {
    private HashMap _$_findViewCache;
    private int titleRes = R.string.adb_screen_dining_search_result;
    private boolean backButtonVisible = true;
    private int layoutId = R.layout.fragment_dining_result;
    /**
     * Assigned in onCreateView; getViewModel throws if it is read before that.
     */
    public RestaurantListViewModel viewModel;

    public RecyclerView recyclerView;

    @Override
    public boolean getTrackable() {
        return this.backButtonVisible;
    }

    @Override
    public int getScreenNameResId() {
        return this.titleRes;
    }

    @Override
    public void showRestaurant(RestaurantItemViewModel vm) {
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        // Booking opens the restaurant's table-booking URL, while showRestaurantMenu below opens
        // its page URL; both go through the same "WebPageFragment" extra.
        CommonExtensionsKt.getApp().putExtra("WebPageFragment", vm.getRestaurant().getBookTableUrl());
        start(new WebPageFragment());
    }

    @Override
    public void showRestaurantMenu(RestaurantItemViewModel vm) {
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        CommonExtensionsKt.getApp().putExtra("WebPageFragment", vm.getRestaurant().getPageUrl());
        start(new WebPageFragment());
    }

    @Override
    public RestaurantListViewModel getViewModel() {
        RestaurantListViewModel restaurantListViewModel = this.viewModel;
        if (restaurantListViewModel != null) {
            return restaurantListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        throw null;
    }

    public void setViewModel(RestaurantListViewModel vm) {
        Intrinsics.checkParameterIsNotNull(vm, "<set-?>");
        this.viewModel = vm;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView boundRecycler = ((DiningListBinding) getBinding()).recycler;
        // Throws at once if the layout has no recycler, so the null branches below end in the same
        // uninitialized-property error.
        Intrinsics.checkExpressionValueIsNotNull(boundRecycler, "binding.recycler");
        this.recyclerView = boundRecycler;
        if (boundRecycler != null) {
            boundRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
                // The adapter comes from the view model, so handleSearchResponse can fill it
                // without the fragment touching the list.
                recycler.setAdapter(getViewModel().getAdapter());
                Single<CommonResponse<List<RestaurantSearchResponseMode>>> searchRestaurants = getViewModel().searchRestaurants();
                // A null request means no search is run and no loading indicator is shown.
                if (searchRestaurants != null) {
                    showLoading();
                    searchRestaurants.subscribe(new Consumer<CommonResponse<List<RestaurantSearchResponseMode>>>() {
                        @Override
                        public final void accept(CommonResponse<List<RestaurantSearchResponseMode>> commonResponse) {
                            // Called on success and on failure, so the loading state started by
                            // showLoading ends either way.
                            DiningResultFragment.this.onClose();
                            RestaurantListViewModel viewModel = DiningResultFragment.this.getViewModel();
                            Intrinsics.checkExpressionValueIsNotNull(commonResponse, "r");
                            viewModel.handleSearchResponse(commonResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable th) {
                            DiningResultFragment.this.onClose();
                            // A failed load is only logged; the list keeps whatever the adapter
                            // held.
                            AppUtils.logDebug("Load Failed");
                        }
                    });
                    return;
                }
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
        // Every result screen uses the normal float-button background and margin, whatever the
        // base class would set.
        resetFloatMargin();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_search_result_load, false, 2, null);
        // The view model has to exist before the cached search result is read, because
        // setSearchResult is called on it.
        setViewModel(new RestaurantListViewModel(layoutInflater, this, getStringResolver()));
        Object cachedValue = getCachedValue("DiningResultFragment");
        // If the cache is empty or holds another type, the view model keeps no search result and
        // the request in onViewCreated is built without one.
        if (!(cachedValue instanceof DinningSearchResult)) {
            cachedValue = null;
        }
        DinningSearchResult dinningSearchResult = (DinningSearchResult) cachedValue;
        if (dinningSearchResult != null) {
            getViewModel().setSearchResult(dinningSearchResult);
        }
        // super.onCreateView inflates the binding after the view model is set, so the layout can
        // bind to it.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so cached view lookups from this view
        // go away with it.
        clearCache();
    }
}
