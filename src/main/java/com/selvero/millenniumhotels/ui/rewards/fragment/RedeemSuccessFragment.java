/*
 * Shows the outcome of a successful redemption and can open a voucher page. On view creation it
 * binds the RedeemRemainPointMode found in the app-wide extras to the presenter, but only if the
 * stored value has that type. openVouchers reads the bound mode's voucher URL and passes it to
 * openBridgeUrl.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.binding.ToolbarBaseBinding;
import com.selvero.millenniumhotels.kotlin.mode.RedeemRemainPointMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.rewards.RedeemSuccessPresenter;
import com.selvero.millenniumhotels.rewards.RedeemSuccessView;

import java.util.HashMap;

public final class RedeemSuccessFragment extends BaseBindingFragment<ToolbarBaseBinding, RedeemSuccessView, RedeemSuccessPresenter> implements RedeemSuccessView {
    private HashMap _$_viewCache;
    private int layoutId = com.selvero.millenniumhotels.R.layout.activity_pop_redeem_success;
    private RedeemSuccessPresenter presenter = new RedeemSuccessPresenter(this, this.getStringResolver());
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
        Object u = CommonExtensionsKt.getApp().getExtra("");
        final RedeemRemainPointMode redeemRemainPointMode;
        // Any other type, including null, leaves the presenter unbound.
        if (u instanceof RedeemRemainPointMode) {
            redeemRemainPointMode = (RedeemRemainPointMode) u;
        } else {
            redeemRemainPointMode = null;
        }

        if (redeemRemainPointMode != null) {
            this.getViewModel().bindMode(redeemRemainPointMode);
        }

    }

    /**
     * Nothing to do on finish; the popup task is not touched here.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public RedeemSuccessPresenter getViewModel() {
        return this.presenter;
    }

    @Override
    public void openVouchers() {
        String url = this.getViewModel().getMode().getMyVoucherUrl();

        // A null URL is skipped silently, and no message is shown.
        if (url != null) {
            this.openBridgeUrl(url);
        }

    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_viewCache;

        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
