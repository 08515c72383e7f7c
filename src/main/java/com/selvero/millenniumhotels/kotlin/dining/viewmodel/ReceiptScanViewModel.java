/*
 * Holds data-binding state for a receipt scan screen: a delete label loaded from resources, the
 * receipt bitmap, a placeholder drawable id and a delete-enabled flag. The view and resource
 * provider come in through the constructor, and the label is read from the provider there, so the
 * provider must be set first.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class ReceiptScanViewModel extends SubscriptionHolder<ReceiptScanView> {

    private final ObservableField<CharSequence> deleteLabel;
    /**
     * A plain boolean rather than an observable, so setDeleteEnabled does not notify bound views;
     * they see the new value only when they read it again.
     */
    private boolean deleteEnabled;
    private final int placeholderRes;
    /**
     * Starts with no bitmap; until one is set, bindings can fall back to placeholderRes.
     */
    private final ObservableField<Bitmap> receiptImage;
    private ReceiptScanView view;
    private ResourceProvider picker;

    public ReceiptScanViewModel(ReceiptScanView receiptScanView, ResourceProvider resourceProvider) {
        this.view = receiptScanView;
        this.picker = resourceProvider;
        this.deleteLabel = new ObservableField<>(getPicker().getString(R.string.dining_scan_receipt_delete));
        // Fixed at construction and exposed only through a getter.
        this.placeholderRes = R.drawable.place_holder;
        this.receiptImage = new ObservableField<>();
    }

    public final ObservableField<CharSequence> getDeleteLabel() {
        return this.deleteLabel;
    }

    public final boolean isDeleteEnabled() {
        return this.deleteEnabled;
    }

    public final void setDeleteEnabled(boolean z) {
        this.deleteEnabled = z;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final ObservableField<Bitmap> getReceiptImage() {
        return this.receiptImage;
    }

    @Override
    public ReceiptScanView getView() {
        return this.view;
    }
}
