/*
 * Runs the receipt-scan screen, where the user gathers receipt photos in a grid and then opens a
 * pop-up to submit them. onCreate builds a ReceiptUploadPresenter before the base class sets up
 * the binding, hands it the bound button grid and renders it. openCamera asks for storage and
 * camera permission on API 23 and later, and onRequestPermissionsResult opens the camera only when
 * no permission was refused. onResume moves a bitmap cached under "PIC" into the presenter, or
 * closes the screen once an upload has begun. openGallery shares the presenter with
 * ReceiptSubmitFragment through the cache before showing that fragment in a pop-up.
 */
package com.selvero.millenniumhotels.kotlin.dining;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.DiningBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.textresources.StringResourceManager;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.dining.ui.ReceiptSubmitFragment;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanScreen;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptUploadPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ScanReceiptActivity extends DataBindingActivity<DiningBinding, ReceiptScanScreen, ReceiptUploadPresenter> implements ReceiptScanScreen {
    private int layoutId = R.layout.activity_scan_receipt;
    private boolean hasBackButton = true;
    private int titleRes = R.string.adb_screen_dining_phone_gallery;

    /**
     * Set in onCreate before super.onCreate; getViewModel throws if it is read before then.
     */
    public ReceiptUploadPresenter viewModel;

    @Override
    public boolean isTrackable() {
        return this.hasBackButton;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void openCamera() {
        // Does nothing while the presenter's add flag is false, so no photo can be added past that
        // point.
        if (getViewModel().getAddEnabled().get()) {
            // Before API 23 permissions are granted at install, so the camera opens at once; on
            // later versions it waits for the result callback.
            if (Build.VERSION.SDK_INT >= 23) {
                // 222 is the request code checked in onRequestPermissionsResult
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 222);
            } else {
                openCameraCapture();
            }
        }
    }

    @Override
    public void openGallery() {
        // Stores the presenter under the "ReceiptSubmitFragment" key, the same key
        // ReceiptSubmitFragment reads in onCreateView, so the pop-up works on this screen's photo
        // list.
        saveToCache("ReceiptSubmitFragment", getViewModel());
        PopUpActivity.Companion.show(this, new ReceiptSubmitFragment());
    }

    @Override
    public void bindViewModel(ReceiptScanViewModel vm) {
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        // The presenter replaces its matching grid item with the given item.
        getViewModel().replaceItem(vm);
    }

    @Override
    public void clearReceipt() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_gallery_load, false, 2, null);
        StringResourceManager resolver = getStringResolver();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "layoutInflater");
        // Must come before super.onCreate so that getViewModel already returns a presenter during
        // base-class setup; otherwise it would throw an uninitialized-property error.
        setViewModel(new ReceiptUploadPresenter(this, resolver, layoutInflater));
        super.onCreate(bundle);
        GridLayout grid = ((DiningBinding) getBinding()).buttonGrid;
        // Without a grid in the layout, renderGrid below still runs but the presenter gets no
        // grid.
        if (grid != null) {
            ReceiptUploadPresenter presenter = getViewModel();
            Intrinsics.checkExpressionValueIsNotNull(grid, "it");
            presenter.setGrid(grid);
        }
        getViewModel().renderGrid();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int denied;
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers the request made in openCamera; other request codes are left to the
        // superclass.
        if (222 == requestCode) {
            int length = grantResults.length;
            int index = 0;
            int deniedCount = 0;
            while (index < length) {
                // A grant result of 0 is PERMISSION_GRANTED, so any other value counts as a
                // refusal; for example, {0, -1} gives deniedCount 1 and the camera stays closed.
                if (grantResults[index] != 0) {
                    denied = 1;
                } else {
                    denied = 0;
                }
                if (denied != 0) {
                    deniedCount++;
                }
                index++;
            }
            // An empty grantResults array also gives 0 refusals and opens the camera.
            if (deniedCount <= 0) {
                openCameraCapture();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by ReceiptSubmitFragment once the server replies, so returning here after a submit
        // closes the scan screen.
        if (getViewModel().isUploading()) {
            finish();
            return;
        }
        Object cachedValue = getCachedValue("PIC");
        // A missing value or one of another type counts as no new photo.
        if (!(cachedValue instanceof Bitmap)) {
            cachedValue = null;
        }
        Bitmap bitmap = (Bitmap) cachedValue;
        if (bitmap != null) {
            getViewModel().attachPhoto(bitmap);
        }
    }

    @Override
    public ReceiptUploadPresenter getViewModel() {
        ReceiptUploadPresenter receiptUploadPresenter = this.viewModel;
        if (receiptUploadPresenter != null) {
            return receiptUploadPresenter;
        }
        // Throws an UninitializedPropertyAccessException naming "viewMode" instead of returning
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public void setViewModel(ReceiptUploadPresenter receiptUploadPresenter) {
        Intrinsics.checkParameterIsNotNull(receiptUploadPresenter, "<set-?>");
        this.viewModel = receiptUploadPresenter;
    }
}
