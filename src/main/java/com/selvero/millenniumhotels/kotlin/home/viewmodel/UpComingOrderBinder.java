package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;

import h.w;

/**
 * Copies an order onto an existing item model during list sync, with two arguments and a unit
 * result.
 */
final class UpComingOrderBinder extends h.c0.c.i_2 implements h.c0.b.p<UpComingOrderViewModel, UpComingOrderMode, w> {
    public static final UpComingOrderBinder INSTANCE = new UpComingOrderBinder();

    @Override
    public w a(UpComingOrderViewModel viewModel, UpComingOrderMode order) {
        bindOrder(viewModel, order);
        return w.a;
    }

    /**
     * This replaces the model's order instead of creating a new view model, so bound views are
     * reused.
     */
    public final void bindOrder(UpComingOrderViewModel upComingOrderViewModel, UpComingOrderMode upComingOrderMode) {
        upComingOrderViewModel.setOrder(upComingOrderMode);
    }

    UpComingOrderBinder() {
        super(2);
    }
}
