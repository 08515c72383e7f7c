/*
 * Success handler for the bridge-URL request in openBridgeUrl. It closes the fragment's loading
 * dialog and, only when the response reports success, opens the returned bridge URL with the
 * stored context.
 */
package com.selvero.millenniumhotels.deeplink;

import android.content.Context;

import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.kotlin.mode.BridgeUrl;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.functions.Consumer;

final class BridgeUrlConsumer<T> implements Consumer<CommonResponse<BridgeUrl>> {
    final Context context;
    final BaseBindingFragment fragment;

    public final void accept(CommonResponse<BridgeUrl> commonResponse) {
        // Dismissed before the success check, so a failed response also clears the dialog but
        // shows nothing else.
        fragment.dismissLoading();
        if (commonResponse.success) {
            BookingUtils.openUrl(context, commonResponse.data.getBridgeurl());
        }
    }

    BridgeUrlConsumer(Context context, BaseBindingFragment fragment, String str) {
        this.context = context;
        this.fragment = fragment;
    }
}
