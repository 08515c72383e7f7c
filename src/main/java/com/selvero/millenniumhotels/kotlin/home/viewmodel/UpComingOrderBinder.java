/*
 * Wraps UpComingOrderViewModel.bindOrder as a two-argument Kotlin function, so that bindUpcoming
 * can pass it to keepEqualMap for the hotel list. invoke forwards the model and order and returns
 * Unit, and super(2) records the arity.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;

import kotlin.Unit;

final class UpComingOrderBinder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function2<UpComingOrderViewModel, UpComingOrderMode, Unit> {
    public static final UpComingOrderBinder INSTANCE = new UpComingOrderBinder();

    @Override
    public Unit invoke(UpComingOrderViewModel viewModel, UpComingOrderMode order) {
        bindOrder(viewModel, order);
        return Unit.INSTANCE;
    }

    public final void bindOrder(UpComingOrderViewModel upComingOrderViewModel, UpComingOrderMode upComingOrderMode) {
        upComingOrderViewModel.bindOrder(upComingOrderMode);
    }

    UpComingOrderBinder() {
        super(2);
    }
}
