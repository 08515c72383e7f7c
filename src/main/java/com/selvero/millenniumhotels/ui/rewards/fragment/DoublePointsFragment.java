/*
 * Shows a notice popup bound to a NightNoticeMode and reports to the server that the notice was
 * seen. When the view is created, it binds any NightNoticeMode found in the app-wide extras under
 * this fragment's key to the presenter. It then fires setNightsNoted on the io scheduler, hands
 * both outcomes to do-nothing singleton consumers, and keeps the subscription in the fragment's
 * disposables list. onFinish completes the popup task and onConfirm closes the popup activity, and
 * each call is skipped when its target is null.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.TextRowBinding;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.common.Task;
import com.selvero.millenniumhotels.kotlin.mode.NightNoticeMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.rewards.NightNoticePresenter;
import com.selvero.millenniumhotels.rewards.NightNoticeView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class DoublePointsFragment extends BaseBindingFragment<TextRowBinding, NightNoticeView, NightNoticePresenter> implements NightNoticeView {
    private HashMap _$_viewCache;
    private int layoutId = com.selvero.millenniumhotels.R.layout.activity_pop_double_points;
    private NightNoticePresenter presenter = new NightNoticePresenter(this, getStringResolver());
    private int limit = 14;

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
        Object u = CommonExtensionsKt.getApp().getExtra("DoublePointsFragment");
        // Null or any other type fails the instanceof check, so the presenter is left unbound
        // while the rest of the method still runs.
        if (u instanceof NightNoticeMode) {
            getViewModel().bindNightNotice((NightNoticeMode) u);
        }
        // Report the notice as shown; the result is ignored
        List<Disposable> list = getDisposables();
        // No observeOn is applied, so both handlers run on an io thread, and any view work added
        // to them would need a switch to the main thread.
        Disposable p = ApiClient.service.setNightsNoted().subscribeOn(Schedulers.io()).subscribe(NightNoticeSuccessHandler.INSTANCE, NightNoticeErrorHandler.INSTANCE);
        list.add(p);
    }

    @Override
    public NightNoticePresenter getViewModel() {
        return this.presenter;
    }

    @Override
    public void onFinish() {
        Task task = getPopupTask();

        if (task != null) {
            task.finishTask();
        }
    }

    @Override
    public void onConfirm() {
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
