/*
 * Confirms and uploads the receipt photos gathered on the scan screen, shown inside a pop-up.
 * onCreateView takes the ReceiptUploadPresenter that ScanReceiptActivity cached under
 * "ReceiptSubmitFragment" and hands it to the ReceiptSubmitViewModel, which builds the
 * confirmation text from it. Pressing confirm calls submitReceipt, which joins every photo as
 * Base64 into one comma-separated string, uploads it on the IO scheduler and handles the reply on
 * the main thread. A server reply marks the presenter as uploading, closes the pop-up and shows a
 * success or failure hint on the landing screen; a network error only dismisses the loading
 * indicator.
 */
package com.selvero.millenniumhotels.kotlin.dining.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.binding.DiningBindingBase;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptUploadPresenter;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.ReceiptUpload;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ReceiptSubmitFragment extends BaseBindingFragment<DiningBindingBase, ReceiptSubmitView, ReceiptSubmitViewModel> implements ReceiptSubmitView {
    private HashMap _$_findViewCache;
    private boolean backButtonVisible = true;
    private int layoutId = R.layout.fragment_receipt_submit;
    private int titleRes = R.string.adb_screen_dining_phone_gallery;
    /**
     * Built when the fragment is constructed, so the view model exists before onCreateView calls
     * setScanViewModel on it.
     */
    private ReceiptSubmitViewModel viewModel = new ReceiptSubmitViewModel(this, getStringResolver());

    @Override
    public boolean isActive() {
        return this.backButtonVisible;
    }

    @Override
    public int getScreenNameResId() {
        return this.titleRes;
    }

    @Override
    public void closePopUp() {
    }

    @Override
    public ReceiptSubmitViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The confirm button goes straight to submitReceipt; the pop-up closes only when the
        // server replies.
        submitReceipt();
    }

    @Override
    public void close() {
        PopUpActivity popUpActivity = getPopUpActivity();
        if (popUpActivity != null) {
            popUpActivity.closePopUp();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Object cachedValue = CommonExtensionsKt.getApp().getExtra("ReceiptSubmitFragment");
        // If no presenter was cached, scanViewModel stays unset and submitReceipt later throws
        // when it calls getScanViewModel.
        if (!(cachedValue instanceof ReceiptUploadPresenter)) {
            cachedValue = null;
        }
        ReceiptUploadPresenter receiptUploadPresenter = (ReceiptUploadPresenter) cachedValue;
        if (receiptUploadPresenter != null) {
            getViewModel().setScanViewModel(receiptUploadPresenter);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void submitReceipt() {
        showLoading();
        new Thread();
        StringBuffer stringBuffer = new StringBuffer();
        boolean hasImage = false;
        // Images are joined as a comma separated list of encoded bitmaps
        for (ReceiptScanViewModel receiptScanViewModel : getViewModel().getScanViewModel().getItems()) {
            // The flag puts commas only between images; for items [A, no image, B] the buffer
            // holds "a,b", where a and b are the Base64 strings.
            if (!hasImage) {
                Bitmap bitmap = (Bitmap) receiptScanViewModel.getReceiptImage().get();
                if (bitmap != null) {
                    Intrinsics.checkExpressionValueIsNotNull(bitmap, "it");
                    stringBuffer.append(CommonExtensionsKt.bitmapToBase64(bitmap));
                    hasImage = true;
                }
            } else {
                Bitmap bitmap = (Bitmap) receiptScanViewModel.getReceiptImage().get();
                if (bitmap != null) {
                    stringBuffer.append(",");
                    Intrinsics.checkExpressionValueIsNotNull(bitmap, "it");
                    stringBuffer.append(CommonExtensionsKt.bitmapToBase64(bitmap));
                }
            }
        }
        // With no images the buffer is empty and an empty string is still uploaded.
        ApiService apiService = ApiClient.service;
        String images = stringBuffer.toString();
        Intrinsics.checkExpressionValueIsNotNull(images, "buffer.toString()");
        // The upload runs on the IO scheduler and the reply is handled on the main thread, where
        // the pop-up and hints can be touched.
        apiService.uploadReceipt(new ReceiptUpload(images)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonResponse<Object>>() {
            @Override
            public final void accept(CommonResponse<Object> response) {
                ReceiptSubmitFragment.this.dismissLoading();
                // Set whether the server accepted the receipts or not, so
                // ScanReceiptActivity.onResume finishes the scan screen after either reply.
                ReceiptSubmitFragment.this.getViewModel().getScanViewModel().setUploading(true);
                if (response.success) {
                    AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_redeption_success, false, 2, null);
                    PopUpActivity popUpActivity = ReceiptSubmitFragment.this.getPopUpActivity();
                    if (popUpActivity != null) {
                        popUpActivity.closePopUp();
                    }
                    LandingActivity landingActivity = CommonExtensionsKt.getApp().getLandingActivity();
                    if (landingActivity != null) {
                        // The success hint stays for 3000 ms, with the default flags.
                        LandingActivity.showTopHintWithDefaults(landingActivity,
                                ReceiptSubmitFragment.this.getStringResolver().getString(R.string.dining_upload_receipts_success),
                                3000L, false, false, 12, null);
                    }
                } else {
                    // A failed reply still closes the pop-up; the hint and analytics event are
                    // what tell the user it did not work.
                    AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_redeption_failed, false, 2, null);
                    PopUpActivity popUpActivity = ReceiptSubmitFragment.this.getPopUpActivity();
                    if (popUpActivity != null) {
                        popUpActivity.closePopUp();
                    }
                    LandingActivity landingActivity = CommonExtensionsKt.getApp().getLandingActivity();
                    if (landingActivity != null) {
                        landingActivity.showTopHint(
                                ReceiptSubmitFragment.this.getStringResolver().getString(R.string.dining_upload_receipts_failed),
                                3000L, true, true);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // A network error leaves the pop-up open and the uploading flag unset, so the user
                // can try to submit again.
                ReceiptSubmitFragment.this.dismissLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
