/*
 * Shows one reward's details and leads on to redeeming it. On view creation it binds the
 * RedeemMode found in the app-wide extras under this fragment's key, then logs a ViewRewardEvent
 * with its title. Confirming stores the presenter's mode under the key that RedeemFragment reads,
 * opens a RedeemFragment from the popup activity and closes this popup. Dismissing only closes the
 * popup, and both actions do nothing when no popup activity is attached.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.binding.ItemInfoBinding;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.ViewRewardEvent;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.rewards.RedeemDetailPresenter;
import com.selvero.millenniumhotels.rewards.RedeemDetailView;

import java.util.HashMap;

public final class RedeemDetailFragment extends BaseBindingFragment<ItemInfoBinding, RedeemDetailView, RedeemDetailPresenter> implements RedeemDetailView {
    private HashMap _$_viewCache;
    private int layoutId = com.selvero.millenniumhotels.R.layout.activity_pop_redeem_details;
    private RedeemDetailPresenter presenter = new RedeemDetailPresenter(this, this.getStringResolver());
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
        Object u = CommonExtensionsKt.getApp().getExtra("RedeemDetailFragment");
        RedeemMode redeemMode = null;

        if (u instanceof RedeemMode) {
            redeemMode = (RedeemMode)u;
        }

        // Without a RedeemMode neither the binding nor the analytics event happens, so nothing is
        // logged for a popup opened with no data.
        if (redeemMode != null) {
            this.getViewModel().bindMode(redeemMode);
            String string = redeemMode.getTitle();
            // A null title is logged as an empty string instead of failing.
            AnalyticsTracker.COMPANION.createTracker().trackEvent(new ViewRewardEvent((string != null) ? string : ""));
        }
    }

    /**
     * Nothing to do on finish, unlike the notice popups, which complete their popup task here.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public RedeemDetailPresenter getViewModel() {
        return this.presenter;
    }

    @Override
    public void confirmRedemption(RedeemDetailPresenter redeemDetailPresenter) {
        PopUpActivity popUpActivity = this.getPopUpActivity();

        if (popUpActivity != null) {
            // Hand the selected reward over to the redeem screen
            CommonExtensionsKt.getApp().putExtra("RedeemFragment", this.getViewModel().getMode());
            RedeemFragment redeemfragment = new RedeemFragment();
            PopUpActivity.Companion.show(popUpActivity, redeemfragment);
            popUpActivity.closePopUp();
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
