/*
 * Stand-in for com.alibaba.sdk.android.push.CloudPushService of the Alibaba Cloud push SDK (push
 * service): registers this device for pushes; its device id is the push token the app hands to its
 * server.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
