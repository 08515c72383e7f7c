package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * View notified when the night notice popup is confirmed.
 */
public interface NightNoticeView extends MvpView {
    void onConfirm();
}
