/*
 * Stand-in for com.alibaba.sdk.android.push.notification.CPushMessage of the Alibaba Cloud push SDK
 * (push service): a push message as handed to MessageReceiver.onMessage.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title;

    public CPushMessage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
