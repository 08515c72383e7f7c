/*
 * Binds a point history entry to a row presenter by calling bindPointHistory, wrapped as a
 * two-argument Kotlin function that returns Unit. PointHistoryPresenter2 passes its shared
 * INSTANCE to keepEqualMap when it rebuilds its rows.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.kotlin.mode.PointHistoryMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HistoryItemBinder extends Lambda<Unit> implements Function2<PointHistoryPresenter, PointHistoryMode, Unit> {
    public static final HistoryItemBinder INSTANCE;

    @Override
    public Unit invoke(PointHistoryPresenter e, PointHistoryMode t) {
        bindItem(e, t);
        return Unit.INSTANCE;
    }

    public final void bindItem(PointHistoryPresenter e, PointHistoryMode t) {
        e.bindPointHistory(t);
    }

    HistoryItemBinder() {
        super(2);
    }

    static {
       HistoryItemBinder binder = new HistoryItemBinder();
       INSTANCE = binder;
    }
}
