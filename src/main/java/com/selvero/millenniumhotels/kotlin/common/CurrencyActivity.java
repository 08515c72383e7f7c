/*
 * Currency picker screen. onCreate reads a cached update request, attaches the list to the
 * recycler, and fills it from a static currency cache or, when that cache is empty, from the
 * currency preferences endpoint. Confirming a selection tracks an analytics event. It then
 * finishes if the chosen code already matches ApiClient.currency; otherwise it switches
 * ApiClient.currency and runs the cached request through CurrencyActivity$CurrencyUpdateCallback.
 * Every subscription is added to the pending request list, which onDestroy disposes and clears.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.binding.RecyclerListBinding4;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.CurrencyEvent;
import com.selvero.millenniumhotels.kotlin.mode.CurrencyMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyActivity extends DataBindingActivity<RecyclerListBinding4, CurrencyView, CurrencyListViewModel> implements CurrencyView {
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Shared by all instances, so once a fetch fills it, later openings reuse the same list
     * without a network call.
     */
    private static final ArrayList<CurrencyMode> currencyList = new ArrayList<>();
    private int adbTitleRes = R.string.adb_screen_currency;
    private CurrencyListViewModel adapter = new CurrencyListViewModel(this, getStringResolver());
    /**
     * The update request taken from the cache in onCreate; when it is null, confirming a different
     * currency does nothing.
     */
    private Observable<?> currencyObservable;
    private int layoutId = R.layout.activity_currency;
    private boolean showHeader = true;
    private int titleRes3 = R.string.screen_currency;

    @Override
    public boolean isTrackable() {
        return this.showHeader;
    }

    @Override
    public int getTitleRes() {
        return this.adbTitleRes;
    }

    @Override
    public int getDefaultTitleRes() {
        return this.titleRes3;
    }

    @Override
    public CurrencyListViewModel getViewModel() {
        return this.adapter;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onModeSelected(CurrencyItemViewModel currencyItemViewModel) {
        Intrinsics.checkParameterIsNotNull(currencyItemViewModel, "mode");
        getViewModel().select(currencyItemViewModel);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onConfirmButtonClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        CurrencyItemViewModel selected = getViewModel().getSelected();
        ObservableField<String> code;
        // The selected code, or null when nothing is selected or the item has no code field.
        String str2 = selected != null && (code = selected.getCode()) != null ? code.get() : null;
        // A missing or empty code makes the click a no-op: no event is tracked, no update runs,
        // and the screen stays open.
        if (!(str2 == null || str2.length() == 0)) {
            AnalyticsTracker companion = AnalyticsTracker.COMPANION.createTracker();
            String string2 = ResourceHelper.getString(R.string.adb_event_booking_updateCurrency);
            Intrinsics.checkExpressionValueIsNotNull(string2, "Asset.getString(R.string…t_booking_updateCurrency)");
            // The event is tracked before checking whether the currency changed, so confirming the
            // current currency is recorded too.
            companion.trackEvent(new CurrencyEvent(string2, str2));
            // For example, if ApiClient.currency is "USD" and "USD" is chosen, the screen just
            // closes; choosing "EUR" starts the update.
            if (!Intrinsics.areEqual(ApiClient.currency, str2)) {
                updateCurrency(str2);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        View view = ((RecyclerListBinding4) getBinding()).divider;
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.currencyStatusHeader");
        setHeaderHeight(view);
        // Read under the same key that Launcher.launch stores the request under; the cast expects
        // that value to be an Observable.
        this.currencyObservable = (Observable<?>) getCachedValue("CurrencyActivity");
        RecyclerView recyclerView = ((RecyclerListBinding4) getBinding()).recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.currencyRecycler");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CurrencyListViewModel viewModel = getViewModel();
        RecyclerView recyclerView2 = ((RecyclerListBinding4) getBinding()).recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.currencyRecycler");
        // The recycler is attached before loadCurrencies so that the list set from the cache or
        // the network has a view to fill.
        viewModel.attachRecycler(recyclerView2);
        loadCurrencies();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every request registered through getSubscriptions, both the fetch and the
        // currency update, so their callbacks stop being delivered to this destroyed activity.
        for (Disposable disposable : getPendingRequests()) {
            disposable.dispose();
        }
        getPendingRequests().clear();
    }

    private final void loadCurrencies() {
        // An empty cache means no earlier fetch has stored any currencies, so the network is tried
        // again.
        if (currencyList.isEmpty()) {
            fetchCurrencies();
        } else {
            getViewModel().setCurrencies(currencyList);
        }
    }

    private final void fetchCurrencies() {
        showLoading();
        ApiService service = ApiClient.service;
        Intrinsics.checkExpressionValueIsNotNull(service, "API.service");
        service.getCurrencyPreferences().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<CurrencyMode>>() {
            @Override
            public void onNext(ArrayList<CurrencyMode> list) {
                Intrinsics.checkParameterIsNotNull(list, "t");
                // An empty response leaves the shared cache empty, so the next opening fetches
                // again; a non-empty one is appended to the cache.
                if (!list.isEmpty()) {
                    CurrencyActivity.getCurrencyList().addAll(list);
                    CurrencyActivity.this.getViewModel().setCurrencies(CurrencyActivity.getCurrencyList());
                }
            }

            @Override
            public void onComplete() {
                CurrencyActivity.this.dismissDialog();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                CurrencyActivity.getSubscriptions(CurrencyActivity.this).add(disposable);
            }

            // A failed fetch shows no message and the list stays as it was; onComplete is never
            // reached, so the loading dialog is dismissed here.
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                CurrencyActivity.this.dismissDialog();
            }
        });
    }

    private final void updateCurrency(String str) {
        Observable<?> observable = this.currencyObservable;
        // Without a cached request, no dialog is shown and ApiClient.currency keeps its current
        // value.
        if (observable != null) {
            // The new currency is applied before the request; the callback restores the old one on failure
            String currency = ApiClient.currency;
            ApiClient.currency = str;
            showLoading();
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CurrencyActivity$CurrencyUpdateCallback(currency, this, str));
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the request in the application extras under "CurrencyActivity", the key onCreate
         * reads back, and then opens the screen.
         */
        public final void launch(BaseActivity activity, Object request) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(request, "request");
            MillenniumHotelsApplication.getInstance().putExtra("CurrencyActivity", request);
            activity.openActivity(CurrencyActivity.class);
        }
    }

    /**
     * Gives the anonymous fetch observer access to the static currency cache.
     */
    public static final ArrayList getCurrencyList() {
        return currencyList;
    }

    /**
     * Lets the callbacks add their subscriptions to the activity's pending requests, which
     * onDestroy disposes.
     */
    public static final List getSubscriptions(CurrencyActivity subscriptions) {
        return subscriptions.getPendingRequests();
    }

    /**
     * Writes the update result to the activity cache under the given key.
     */
    public static final void saveResult(CurrencyActivity activity, String token, Object value) {
        activity.saveToCache(token, value);
    }
}
