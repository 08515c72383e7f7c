/*
 * Dialog choice handler that switches the app's backend base URL to the chosen entry. The chosen
 * index selects both a display name for logging and a URL, so the two collections must be parallel
 * and in the same order. After switching, it rebuilds the API client and persists the URL so it
 * can be restored later.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.content.DialogInterface;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.ConfigUpdater;

import java.util.ArrayList;

final class IpSelectListener implements DialogInterface.OnClickListener {
    final String[] envNames;
    final ArrayList urls;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.logDebug("Ip Exchanged To " + this.envNames[which]);
        // The global base URL is assigned before the reset and re-initialisation below, so both of
        // them read the new value.
        AppConfig.baseUrl = (String) this.urls.get(which);
        ConfigUpdater.resetUrls();
        ApiClient.initService(AppConfig.baseUrl);
        // Stored under "Last_Url", the key that LoginActivity.onResume reads back to restore the
        // selection; apply writes asynchronously.
        CommonExtensionsKt.getApp().getPreferences().edit().putString("Last_Url", AppConfig.baseUrl).apply();
        dialog.dismiss();
    }

    IpSelectListener(String[] envNames, ArrayList urls) {
        this.envNames = envNames;
        this.urls = urls;
    }
}
