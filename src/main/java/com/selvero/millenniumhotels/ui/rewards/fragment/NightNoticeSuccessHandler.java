/*
 * Singleton consumer for a finished night notice report; it ignores the response, including its
 * success flag and message.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.functions.Consumer;

final class NightNoticeSuccessHandler implements Consumer<CommonResponse<Object>> {
    public static final NightNoticeSuccessHandler INSTANCE = new NightNoticeSuccessHandler();

    @Override
    public final void accept(CommonResponse<Object> response) {
    }
}
