/*
 * Stand-in for com.alibaba.sdk.android.push.noonesdk.PushServiceFactory of the Alibaba Cloud push SDK
 * (push service). No push service reaches this device, so registering succeeds on the device alone:
 * the device id is made on this device the first time (a random id, kept in the SDK's own
 * preferences, so it stays the same for the install), and register answers onSuccess on the main
 * thread, as the SDK answers later rather than inside the call. A test or run reads the id with
 * getCloudPushService().getDeviceId().
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final Service SERVICE = new Service();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class Service implements CloudPushService {
        Context context;

        @Override
        public void register(Context context, CommonCallback callback) {
            if (this.context == null) {
                this.context = context.getApplicationContext();
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
        }

        @Override
        public String getDeviceId() {
            if (context == null) {
                return "";
            }
            SharedPreferences prefs = context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            return id;
        }
    }
}
