/*
 * Holds the state of a show-prices-in-points toggle together with its labels and the user's login
 * state. The toggle is kept in two-way sync with the application-wide UserSearchSetting. One
 * subscription writes toggle changes into the setting, and the other copies setting changes back
 * into the toggle, so every instance reflects the same choice.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class PointPriceViewModel extends SubscriptionHolder<PointPriceView> {

    private final ObservableField<String> viewMapLabel;
    private final ObservableField<CharSequence> registerLabel;
    private final ObservableBoolean showAsPoint;
    private final ObservableBoolean loginPrompt;
    private final ObservableField<CharSequence> viewPointLabel;
    private final ObservableBoolean pointsEnabled;
    private final ObservableBoolean loggedIn;
    private PointPriceView view;
    private ResourceProvider picker;

    public PointPriceViewModel(PointPriceView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        // picker is assigned above this line because getStringResolver returns it. The label texts
        // are read once, here.
        viewPointLabel = new ObservableField<>(getStringResolver().getString(R.string.view_price_in_points));
        viewMapLabel = new ObservableField<>("VIEW MAP");
        registerLabel = new ObservableField<>(getStringResolver().getString(R.string.view_price_in_points_register_now));
        pointsEnabled = new ObservableBoolean(false);
        loggedIn = new ObservableBoolean(false);
        loginPrompt = new ObservableBoolean(true);
        showAsPoint = new ObservableBoolean(false);
        // Login state is read once at construction, and the two flags start as opposites. Nothing
        // in this class updates them afterwards.
        loginPrompt.set(!CommonExtensionsKt.getApp().user.getIsLogin());
        loggedIn.set(CommonExtensionsKt.getApp().user.getIsLogin());
        // Starts from the stored setting, so the toggle shows the current choice before either
        // subscription fires.
        showAsPoint.set(getSearchSetting().isShowAsPoint());

        // Push toggle changes into the stored search setting.
        List<Disposable> subscriptions = getDisposables();
        Disposable viewPointSelect = CommonExtensionsKt.publishSubject(showAsPoint)
                .subscribe((Consumer<Boolean>) it -> {
                    // Writing only on a difference stops the two subscriptions from echoing one
                    // value back and forth.
                    if (!Objects.equals(getSearchSetting().isShowAsPoint(), it)) getSearchSetting().setShowAsPoint(it);
                });
        // Kept in the holder's disposable list together with the second subscription.
        subscriptions.add(viewPointSelect);

        // Reflect changes of the stored search setting in the toggle.
        List<Disposable> subscriptions1 = getDisposables();
        Disposable userSettingSelect = getSearchSetting().getShowAsPoint()
                .subscribe((Consumer<Boolean>) it -> {
                    // The same guard in the other direction: an unchanged value is not set again,
                    // so it raises no new toggle event.
                    if (!Objects.equals(PointPriceViewModel.this.getShowAsPoint().get(), it)) getShowAsPoint().set(it);
                });
        subscriptions1.add(userSettingSelect);
    }

    private UserSearchSetting getSearchSetting() {
        // A static field, so all instances share one setting object.
        return MillenniumHotelsApplication.userSearchSetting;
    }

    public ResourceProvider getStringResolver() {
        return picker;
    }

    public ObservableField<String> getViewMapLabel() {
        return viewMapLabel;
    }

    public ObservableField<CharSequence> getRegisterLabel() {
        return registerLabel;
    }

    public ObservableBoolean getShowAsPoint() {
        return showAsPoint;
    }

    public ObservableBoolean getLoginPrompt() {
        return loginPrompt;
    }

    public ObservableField<CharSequence> getViewPointLabel() {
        return viewPointLabel;
    }

    public ObservableBoolean getPointsEnabled() {
        return pointsEnabled;
    }

    public ObservableBoolean getLoggedIn() {
        return loggedIn;
    }

    @Override
    public PointPriceView getView() {
        return view;
    }
}
