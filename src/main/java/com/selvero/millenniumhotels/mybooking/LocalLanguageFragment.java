/*
 * Shows local-language details for a hotel by binding a value left in the application's extras
 * under a fixed key to its view model once the view exists.
 */
package com.selvero.millenniumhotels.mybooking;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.LocalLanguageBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.booking.details.HotelHeaderView;
import com.selvero.millenniumhotels.booking.details.HotelHeaderViewModel;
import com.selvero.millenniumhotels.kotlin.mode.LocalLanguageMode;

import java.util.HashMap;

public final class LocalLanguageFragment extends BaseBindingFragment<LocalLanguageBinding, HotelHeaderView, HotelHeaderViewModel> implements HotelHeaderView {
    private int layoutId;

    private HashMap viewCache;

    private HotelHeaderViewModel presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first and the binding follows; the extra is read again each time the
        // view is recreated.
        super.onViewCreated(view, savedInstanceState);
        Object cached = CommonExtensionsKt.getApp().getExtra("LocalLanguagePopupFragment");
        // A missing extra, or one of another type, leaves the view model unbound.
        LocalLanguageMode mode = (LocalLanguageMode) (!(cached instanceof LocalLanguageMode) ? null : cached);
        if (mode != null) {
            this.getViewModel().bind(mode);
        }

    }

    @Override
    public HotelHeaderViewModel getViewModel() {
        return this.presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearCache() {
        if (null != this.viewCache) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has destroyed the view; clearCache does nothing while the
        // cache is null.
        this.clearCache();
    }

    public LocalLanguageFragment() {
        // Presenter and layout are fixed at construction so getLayoutId and getViewModel are ready
        // before view creation.
        this.presenter = new HotelHeaderViewModel(this, getStringResolver());
        this.layoutId = R.layout.activity_pop_local_language;
    }
}
