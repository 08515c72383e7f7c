/*
 * Screen contract that receives a ReceiptScanViewModel to bind.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ReceiptScanView extends MvpView {
    void bindViewModel(ReceiptScanViewModel receiptScanViewModel);
}
