/*
 * Rewards home screen: a points header and two horizontal lists, one of tasks and one of
 * redeemable items, whose adapters and data live in an AccountViewModel built with this fragment
 * as its view. onViewCreated wires the lists, and onResume asks the view model to load data each
 * time. User actions become navigation: AppConfig URLs through loadBridgeUrl, child fragments
 * through start, and pop-ups through PopUpActivity after a value is stashed with putCachedValue. A
 * global layout listener sizes task items to a quarter of the task list's width. When the view is
 * destroyed, the view model's profile subscription is disposed.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.Countries;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.binding.HomeBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.ui.rewards.fragment.PointHistoryFragment;
import com.selvero.millenniumhotels.ui.rewards.fragment.RedeemDetailFragment;
import com.selvero.millenniumhotels.ui.rewards.fragment.RedeemFragment;
import com.selvero.millenniumhotels.ui.rewards.fragment.UpdateProfileFragment;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemViewModel;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.TaskViewModel;
import com.selvero.millenniumhotels.kotlin.mode.Country;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.views.AutoResizeTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.yokeyword.fragmentation.ISupportFragment;

public final class RewardsHomeFragment
        extends DataBindingFragment<HomeBinding, RewardsHomeView, AccountViewModel>
        implements RewardsHomeView, ViewTreeObserver.OnGlobalLayoutListener {
    private HashMap _$_findViewCache;

    /**
     * Created in the field initializer with this fragment as its view; onViewCreated later gives
     * it the inflater and takes both list adapters from it.
     */
    private AccountViewModel presenter = new AccountViewModel(this, getStringResolver());

    @Override
    public AccountViewModel getViewModel() {
        return this.presenter;
    }

    private RecyclerView taskRecyclerView;
    private LinearLayoutManager taskLayoutManager;
    private RecyclerView redeemRecyclerView;
    private LinearLayoutManager redeemLayoutManager;
    /**
     * Last task list width seen by onGlobalLayout; it starts at 0, so the first nonzero
     * measurement always updates the item width.
     */
    private int measuredWidth;

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    private int titleRes = R.string.adb_screen_myAccount;

    @Override
    public int getScreenNameResId() {
        return titleRes;
    }

    @Override
    public int getDefaultTitleRes() {
        return R.string.screen_profile;
    }

    /**
     * Returns refreshEnabled, which starts true and is not changed in this class.
     */
    @Override
    public boolean getTrackable() {
        return refreshEnabled;
    }

    private boolean refreshEnabled = true;
    private int layoutRes = R.layout.fragment_new_profile;

    /**
     * Back logs the user out, and only when the host is a LandingActivity; under any other host it
     * does nothing.
     */
    @Override
    public void onBackClick(View view) {
        FragmentActivity activity = this.getActivity();
        LandingActivity landingActivity = activity instanceof LandingActivity ? (LandingActivity) activity : null;
        if (landingActivity != null) {
            landingActivity.logoutUser();
        }
    }

    @Override
    public void onLoadCountries(View view) {
        // The country list is reloaded when the app language differs from the saved one, or when
        // none is saved yet (a fresh install).
        if (Objects.equals(AppConfig.getSavedLanguage(), LanguageManager.companion
                .getInstance().getCurrentLanguage().getLang()) && !Countries.list().isEmpty()) {
            this.start(new UpdateProfileFragment());
        } else {
            // The loading indicator is shown before the request, and both callbacks call onClose
            // first, whatever the outcome.
            this.showLoading();
            List<Disposable> disposables = this.getDisposables();
            ApiService service = ApiClient.service;
            // The request runs on the IO scheduler and its result arrives on the main thread, so
            // the callbacks can navigate.
            Disposable disposable = service
                    .getCountryList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonResponse<List<Country>>>() {
                        @Override
                        public final void accept(CommonResponse<List<Country>> r) {
                            RewardsHomeFragment.this.onClose();
                            // A non-success response saves nothing and leaves the screen where it
                            // is.
                            if (r.isSuccess()) {
                                CommonExtensionsKt.getApp().saveCountries(r.data, Boolean.TRUE);
                                RewardsHomeFragment.this.start(new UpdateProfileFragment());
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            String message = e.getMessage();
                            // A throwable without a message is logged as an empty string instead
                            // of null.
                            if (message == null) {
                                message = "";
                            }

                            AppUtils.logDebug(message);
                            RewardsHomeFragment.this.onClose();
                        }
                    });
            // Registered in getDisposables so the request is tracked with the fragment's other
            // subscriptions.
            disposables.add(disposable);
        }

    }


    @Override
    public void onBrowseCatalogueClick() {
        // Each of these link handlers logs its analytics event first, then opens the configured
        // URL through the bridge.
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_on_browse_category, false);
        String url = AppConfig.getBrowseCatalogueUrl();
        this.loadBridgeUrl(url);
    }

    @Override
    public void setupFloatButton(Button button) {
        // INVISIBLE hides the shared button but keeps its space in the layout, unlike GONE.
        button.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTransferPointClick() {
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_on_transfer_point, false);
        String url = AppConfig.getTransferPointUrl();
        this.loadBridgeUrl(url);
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // The confirm button leads to the discover-rewards URL, not to a confirmation step.
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_on_discover_rewards, false);
        String url = AppConfig.getDiscoverRewardUrl();
        this.loadBridgeUrl(url);
    }

    @Override
    public void onRewardsInfoClick(View view) {
        this.start(new PointHistoryFragment());
    }

    @Override
    public void openVoucher() {
        // Skipped when the fragment is detached and has no context.
        if (this.getContext() != null) {
            String url = AppConfig.getViewMyVoucherUrl();
            this.loadBridgeUrl(url);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccountViewModel viewModel = this.getViewModel();
        LayoutInflater inflater = this.getLayoutInflater();
        viewModel.setInflater(inflater);
        // The task list comes from the footer binding; the redeem list is at the top level of the
        // binding.
        RecyclerView recyclerView = this.getBinding().footer.list;
        this.taskRecyclerView = recyclerView;

        // Registered before the lists are set up, so onGlobalLayout sees every width change of the
        // task list.
        taskRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        this.taskLayoutManager = layoutManager;

        // 0 is LinearLayoutManager.HORIZONTAL; the redeem list below uses the same value.
        taskLayoutManager.setOrientation(0);
        this.taskRecyclerView.setLayoutManager(this.taskLayoutManager);
        this.taskRecyclerView.setAdapter(this.getViewModel().getTaskAdapter());

        recyclerView = this.getBinding().list;
        this.redeemRecyclerView = recyclerView;
        layoutManager = new LinearLayoutManager(this.requireContext());
        this.redeemLayoutManager = layoutManager;

        redeemLayoutManager.setOrientation(0);
        this.redeemRecyclerView.setLayoutManager(this.redeemLayoutManager);
        this.redeemRecyclerView.setAdapter(this.getViewModel().getRedeemAdapter());
    }

    @Override
    public void onGlobalLayout() {
        // Task items take a quarter of the list width; resize them whenever that width changes.
        int previousWidth = this.measuredWidth;
        ViewGroup taskList = this.taskRecyclerView;

        // Example: going from 0 to 1080 px stores 1080 and sets the item width to 270; later
        // layouts at 1080 skip the update.
        if (previousWidth != taskList.getMeasuredWidth()) {
            ViewGroup resizedTaskList = this.taskRecyclerView;

            this.measuredWidth = resizedTaskList.getMeasuredWidth();
            // Integer division drops the remainder, so 1082 / 4 gives 270.
            this.getViewModel().setItemWidth(this.measuredWidth / 4);
        }

    }

    @Override
    public void showTask(TaskViewModel task) {
        // The view model is told first; the expanded flags are then set here on every item.
        this.getViewModel().showTask(task);

        for (TaskViewModel it : this.getViewModel().getTaskItems()) {
            // Only the item equal to the chosen task is expanded, and all others collapse, so at
            // most one shows its detail.
            it.getExpanded().set(Objects.equals(it, task));
        }

        // The whole list is redrawn because any number of rows may have changed state.
        this.getViewModel().getTaskAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRedeemConfirmed(RedeemViewModel vm) {
        // The redeem mode goes through putCachedValue rather than fragment arguments, under a key
        // named after the pop-up's fragment class.
        this.putCachedValue("RedeemFragment", vm.getMode());
        PopUpActivity.Companion.show(this.getHostActivity(), new RedeemFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the pop-up activities this screen opens.
        this.getViewModel().loadData();
    }

    @Override
    public void showPopUpFinish(ISupportFragment fragment) {
        // A fixed marker is stored under the finish key before the pop-up opens.
        this.putCachedValue("PopUpActivity_Finish", "999");
        // The cast requires the given ISupportFragment to be an androidx Fragment; anything else
        // throws ClassCastException.
        PopUpActivity.Companion.show(this.getHostActivity(), (androidx.fragment.app.Fragment) fragment);
    }

    @Override
    public void showPoints(String point) {
        AutoResizeTextView pointView = this.getBinding().header.autoTitle;
        // Posted to the header view's queue so its width is read later rather than now, when it
        // may still be 0.
        pointView.post(new PointTextRunnable(pointView, point));
    }

    @Override
    public boolean isReady() {
        return this.isActiveFragment();
    }

    @Override
    public void showRedeemDetail(RedeemViewModel vm) {
        // Same handoff as onRedeemConfirmed, under the detail fragment's key.
        this.putCachedValue("RedeemDetailFragment", vm.getMode());
        PopUpActivity.Companion.show(this.getHostActivity(), new RedeemDetailFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The app-wide profile stream would otherwise keep calling into this fragment.
        this.getViewModel().disposeProfileSubscription();
        this.clearCache();
    }

    @Override
    public void clearCache() {
        // A null cache means no lookups were ever cached, so there is nothing to clear.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
