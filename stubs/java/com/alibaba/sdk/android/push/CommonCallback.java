/*
 * Stand-in for com.alibaba.sdk.android.push.CommonCallback of the Alibaba Cloud push SDK (push
 * service): the answer to CloudPushService.register.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
