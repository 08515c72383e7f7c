/*
 * Receipt screen contract adding clear, camera and gallery actions to view model binding.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ReceiptScanScreen extends MvpView, ReceiptScanView {
    void clearReceipt();

    void openCamera();

    void openGallery();
}
