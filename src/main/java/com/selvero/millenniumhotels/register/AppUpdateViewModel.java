/*
 * Backs the update pop-up's data binding. On construction it takes the AppVersion stored in the
 * app's extras under "UpdatePopupDATA". It then exposes the version's message, whether the upgrade
 * is optional, and localized labels for the update and "not now" buttons. For an optional upgrade
 * it also records the offered version in preferences under "UpdateVersion".
 */
package com.selvero.millenniumhotels.register;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.AppVersion;
import com.selvero.millenniumhotels.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateViewModel extends SubscriptionHolder<AppUpdateView> {
    private final ObservableBoolean upgradeOptional;
    private final ObservableField<CharSequence> message;
    private final ButtonViewModel alertViewModel;
    private final ObservableField<CharSequence> notNowText;
    private ResourceProvider picker;
    private AppUpdateView view;
    private AppVersion mMode;

    public AppUpdateViewModel(AppUpdateView appUpdateView, ResourceProvider resourceProvider) {
        this.view = appUpdateView;
        this.picker = resourceProvider;
        this.upgradeOptional = new ObservableBoolean();
        this.message = new ObservableField<>();
        this.notNowText = new ObservableField<>(getPicker().getString(R.string.alert_not_now));
        // The button model shares this model's view and resource provider. Its enabled flag and
        // label are set right after it is created.
        this.alertViewModel = new ButtonViewModel(getView(), getPicker());
        // The Update button takes taps (the confirm button's binding reads enabled)
        this.alertViewModel.getEnabled().set(true);
        this.alertViewModel.getMessage().set(getPicker().getString(R.string.alert_update));
        Object data = CommonExtensionsKt.getApp().getExtra("UpdatePopupDATA");
        AppUtils.logDebug("Item = " + data);
        // A missing value, or one of another type, leaves mMode unset, and later calls to
        // getAppVersion then throw.
        AppVersion version = (AppVersion) (!(data instanceof AppVersion) ? null : data);
        if (version != null) {
            bindVersion(version);
            if (!version.getForcedUpgrade()) {
                // Only optional upgrades are recorded. apply() writes the preference
                // asynchronously.
                CommonExtensionsKt.getApp().getPreferences().edit().putString("UpdateVersion", version.getVersion()).apply();
            }
        }
    }

    public final ButtonViewModel getAlertViewModel() {
        return this.alertViewModel;
    }

    public final ObservableField<CharSequence> getMessageObservable() {
        return this.message;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when bindVersion has not run, for
     * example when the extras held no AppVersion.
     */
    public final AppVersion getAppVersion() {
        AppVersion appVersion = this.mMode;
        if (appVersion != null) {
            return appVersion;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMode");
        throw null;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final ObservableBoolean getUpgradeOptional() {
        return this.upgradeOptional;
    }

    @Override
    public AppUpdateView getView() {
        return this.view;
    }

    public final void bindVersion(AppVersion appVersion) {
        this.mMode = appVersion;
        // upgradeOptional is always the inverse of forcedUpgrade, so a forced upgrade sets it
        // false.
        this.upgradeOptional.set(!appVersion.getForcedUpgrade());
        AppUtils.logDebug("Message = " + appVersion.getMessage());
        this.message.set(appVersion.getMessage());
    }

    public final ObservableField<CharSequence> getNotNowText() {
        return this.notNowText;
    }
}
