/*
 * Wraps NoticeViewModel.bindNotice as a two-argument Kotlin function, so that bindUpcoming can
 * hand it to keepEqualMap for the notice list. invoke forwards both arguments and returns Unit,
 * and super(2) records the arity.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.NoticeMessage;

import kotlin.Unit;

final class NoticeBinder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function2<NoticeViewModel, NoticeMessage, Unit> {
    public static final NoticeBinder INSTANCE = new NoticeBinder();

    @Override
    public Unit invoke(NoticeViewModel viewModel, NoticeMessage message) {
        bindNotice(viewModel, message);
        return Unit.INSTANCE;
    }

    public final void bindNotice(NoticeViewModel noticeViewModel, NoticeMessage noticeMessage) {
        noticeViewModel.bindNotice(noticeMessage);
    }

    NoticeBinder() {
        super(2);
    }
}
