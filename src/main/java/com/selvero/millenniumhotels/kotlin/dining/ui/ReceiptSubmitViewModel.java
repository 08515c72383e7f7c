/*
 * Holds the state of the receipt submit pop-up: the cancel, submit and submit-photos labels, the
 * submit button and a confirmation message. The labels and button are resolved from the
 * ResourceProvider once, in the constructor. setScanViewModel has to be called before
 * getScanViewModel, which throws until it is; it also counts the photos that can be deleted and
 * fills confirmMessage with a singular or plural question for that count.
 */
package com.selvero.millenniumhotels.kotlin.dining.ui;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptUploadPresenter;
import com.selvero.millenniumhotels.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptSubmitViewModel extends SubscriptionHolder<ReceiptSubmitView> {
    private final CharSequence cancelLabel;
    private final ObservableField<CharSequence> confirmMessage;
    private ResourceProvider picker;
    /**
     * Read through getScanViewModel, which throws an error naming "scanVM" while this is still
     * unset.
     */
    public ReceiptUploadPresenter scanViewModel;
    private final CharSequence submitPhotosLabel;
    private final ButtonViewModel submitButton;
    private ReceiptSubmitView view;

    public final ButtonViewModel getSubmitButton() {
        return this.submitButton;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final ReceiptUploadPresenter getScanViewModel() {
        ReceiptUploadPresenter receiptUploadPresenter = this.scanViewModel;
        if (receiptUploadPresenter != null) {
            return receiptUploadPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scanVM");
        throw null;
    }

    public final ObservableField<CharSequence> getConfirmMessage() {
        return this.confirmMessage;
    }

    public final CharSequence getSubmitPhotosLabel() {
        return this.submitPhotosLabel;
    }

    public final CharSequence getCancelLabel() {
        return this.cancelLabel;
    }

    @Override
    public ReceiptSubmitView getView() {
        return this.view;
    }

    public final void setScanViewModel(ReceiptUploadPresenter receiptUploadPresenter) {
        Intrinsics.checkParameterIsNotNull(receiptUploadPresenter, "vm");
        this.scanViewModel = receiptUploadPresenter;
        int count = 0;
        // Only items with delete enabled are counted; for example, three grid items of which two
        // have delete enabled give a count of 2.
        for (ReceiptScanViewModel receiptScanViewModel : receiptUploadPresenter.getItems()) {
            if (receiptScanViewModel.isDeleteEnabled()) {
                count++;
            }
        }
        // The count picks between the singular and plural question and is also passed as the
        // formatted text, so the example above yields the plural message with "2".
        this.confirmMessage.set(getPicker().formatPluralString(R.string.dining_scan_receipt_are_you_sure, R.string.dining_scan_receipt_are_you_sure_plural, count, String.valueOf(count)));
        AppUtils.logDebug(String.valueOf(this.confirmMessage.get()));
    }

    public ReceiptSubmitViewModel(ReceiptSubmitView receiptSubmitView, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(receiptSubmitView, "view");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "picker");
        this.view = receiptSubmitView;
        this.picker = resourceProvider;
        // Labels are resolved once here and do not follow later changes to the provider.
        this.cancelLabel = getPicker().getString(R.string.dining_scan_receipt_cancel);
        this.submitPhotosLabel = getPicker().getString(R.string.dining_scan_receipt_submit_photos);
        this.confirmMessage = new ObservableField<>();
        this.submitButton = new ButtonViewModel(getView(), getPicker());
        // The submit button starts enabled, so the user can confirm as soon as the pop-up opens.
        this.submitButton.getEnabled().set(true);
        this.submitButton.getMessage().set(getPicker().getString(R.string.dining_scan_receipt_submit));
    }
}
