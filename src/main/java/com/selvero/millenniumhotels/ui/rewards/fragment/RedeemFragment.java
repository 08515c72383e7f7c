/*
 * Shows the redeem step for one reward and sends the redemption request. On view creation it takes
 * the RedeemMode that RedeemDetailFragment stored under this fragment's key and sets it on the
 * view model. openRedeemDetail logs a RedeemRewardEvent, shows loading on the popup activity and
 * posts the mode's id through redeemPoints. The result arrives on the main thread at
 * RedeemSuccessHandler or RedeemErrorHandler, and both of them call dismissDialog. dismiss simply
 * closes the popup.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.AbstractTextInputBinding;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.RedeemRewardEvent;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.kotlin.mode.RedeemPostMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.rewards.RedeemEntryView;
import com.selvero.millenniumhotels.rewards.RedeemViewModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RedeemFragment extends BaseBindingFragment<AbstractTextInputBinding, RedeemEntryView, RedeemViewModel> implements RedeemEntryView {
    private HashMap _$_viewCache;
    private int layoutId = com.selvero.millenniumhotels.R.layout.activity_pop_redeem;
    private RedeemViewModel presenter = new RedeemViewModel(this, getStringResolver());
    private int limit = 15;

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Object u = CommonExtensionsKt.getApp().getExtra("RedeemFragment");
        RedeemMode redeemMode = null;

        if (u instanceof RedeemMode) {
            redeemMode = (RedeemMode)u;
        }

        // The mode is set only when the extra holds a RedeemMode, and openRedeemDetail later reads
        // both the id and the title from it.
        if (redeemMode != null) {
            this.getViewModel().setMode(redeemMode);
        }
    }

    @Override
    public void dismiss() {
        PopUpActivity popUpActivity = this.getPopUpActivity();

        if (popUpActivity != null) {
            popUpActivity.closePopUp();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public RedeemViewModel getViewModel() {
        return this.presenter;
    }

    @Override
    public void openRedeemDetail() {
        // The event is logged before the popup check, so it is sent even when no popup activity is
        // attached and no request goes out.
        String title = this.getViewModel().getMode().getTitle();
        AnalyticsTracker.COMPANION.createTracker().trackEvent(new RedeemRewardEvent((title != null) ? title : ""));
        PopUpActivity popUpActivity = this.getPopUpActivity();

        if (popUpActivity != null) {
            // Loading is shown before subscribing, and both handlers call dismissDialog on this
            // same activity whether the request succeeds or fails.
            popUpActivity.showLoading();
            List<Disposable> list = this.getDisposables();
            // observeOn moves both handlers to the main thread, where they show toasts and open or
            // close popups.
            Disposable p = ApiClient.service.redeemPoints(new RedeemPostMode(this.getViewModel().getMode().getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RedeemSuccessHandler(popUpActivity), new RedeemErrorHandler(popUpActivity));
            list.add(p);
        }
    }

    @Override
    public void clearCache() {
        HashMap viewCache = this._$_viewCache;

        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
