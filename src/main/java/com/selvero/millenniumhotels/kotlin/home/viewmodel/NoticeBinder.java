package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.NoticeMessage;

import h.w;

/**
 * Copies a notice message onto an existing NoticeViewModel during list sync.
 */
final class NoticeBinder extends h.c0.c.i_2 implements h.c0.b.p<NoticeViewModel, NoticeMessage, w> {
    public static final NoticeBinder INSTANCE = new NoticeBinder();

    @Override
    public w a(NoticeViewModel viewModel, NoticeMessage message) {
        bindNotice(viewModel, message);
        return w.a;
    }

    /**
     * Reuses the existing notice model, so adapter positions stay stable.
     */
    public final void bindNotice(NoticeViewModel noticeViewModel, NoticeMessage noticeMessage) {
        noticeViewModel.setNotice(noticeMessage);
    }

    NoticeBinder() {
        super(2);
    }
}
