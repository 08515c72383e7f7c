/*
 * Hosts the app-update pop-up. Its AppUpdateViewModel is built when the fragment is constructed,
 * with the fragment passed in as the view, and getLayoutId gives the layout the base fragment
 * inflates. A tap on confirm opens a download link, chosen by AppConfig.REGION. Unless the version
 * is a forced upgrade, it then hands result -1 with extra "AppUpdate" = 98 to the PopUpActivity
 * and closes the pop-up. centerLayout moves the container by changing its top margin.
 */
package com.selvero.millenniumhotels.helpers.popup.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.ContainerBinding;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.register.AppUpdateView;
import com.selvero.millenniumhotels.register.AppUpdateViewModel;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.mode.AppVersion;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class UpdatePopUpFragment extends BaseBindingFragment<ContainerBinding, AppUpdateView, AppUpdateViewModel> implements AppUpdateView {
    private HashMap findViewCache;
    private int layoutId = R.layout.activity_pop_up_update;
    /**
     * A field initializer, so the view model is created during construction. It reads the pop-up
     * data from the app's extras at that moment, so the data must be stored before the fragment is
     * instantiated.
     */
    private AppUpdateViewModel viewModel = new AppUpdateViewModel(this, getStringResolver());

    @Override
    public void finishWithUpdateResult() {
        PopUpActivity activity = getPopUpActivity();
        // When the fragment is not attached to a PopUpActivity, nothing is set or closed.
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("AppUpdate", 98);
            activity.setResult(-1, intent);
            activity.closePopUp();
        }
    }

    // Vertically centres the pop-up container on the screen.
    @Override
    public void centerLayout() {
        super.centerLayout();
        LinearLayout linearLayout = ((ContainerBinding) getBinding()).container;
        int[] location = new int[2];
        float screenHeight = (float) CommonExtensionsKt.screenHeight(CommonExtensionsKt.getApp(), false);
        linearLayout.getLocationInWindow(location);
        int measuredHeight = linearLayout.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Only FrameLayout params carry the topMargin used below; with any other parent the layout
        // is left untouched.
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = null;
        }
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        if (frameParams != null) {
            // The window position is subtracted from the centred offset. For example, a 2000 px
            // screen, a 600 px container and a current y of 100 give (2000 - 600) / 2 - 100 = 600.
            frameParams.topMargin = MathKt.roundToInt((screenHeight - ((float) measuredHeight)) / 2.0f - location[1]);
            linearLayout.setLayoutParams(frameParams);
        }
    }

    @Override
    public AppUpdateViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        PopUpActivity activity = getPopUpActivity();
        if (activity != null) {
            AppVersion appVersion = getViewModel().getAppVersion();
            // Only the exact region "International" uses the main link; every other region value
            // opens the China link.
            if (Intrinsics.areEqual("International", AppConfig.REGION)) {
                BookingUtils.openUrl(activity, appVersion.getDownloadLink());
            } else {
                BookingUtils.openUrl(activity, appVersion.getDownloadChinaLink());
            }
            Intent intent = new Intent();
            // On a forced upgrade the pop-up stays open and no result is set, so the user cannot
            // leave it through this button.
            if (!appVersion.getForcedUpgrade()) {
                intent.putExtra("AppUpdate", 98);
                activity.setResult(-1, intent);
                activity.closePopUp();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown, so lookups cached against the destroyed
        // view are not reused.
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
