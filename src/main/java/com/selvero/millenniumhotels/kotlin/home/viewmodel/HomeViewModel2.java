/*
 * Backs the dining home screen with data-bound text and two button models, all filled from the
 * ResourceProvider in the constructor. The heading, both titles and both descriptions are
 * observable fields set once from string resources. Both buttons start enabled and carry their
 * action labels. Both button models take this object as their host, so onConfirmButtonClick sends
 * a click to the HomeClickListener, to book a table or scan a receipt, by the id of the clicked
 * view's parent.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.view.View;
import android.view.ViewParent;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class HomeViewModel2 extends SubscriptionHolder<HomeClickListener> implements ActionBindingHost {

    private HomeClickListener view;
    private ResourceProvider picker;

    @Override
    public HomeClickListener getView() {
        return view;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final ObservableField<CharSequence> getHeading() {
        return heading;
    }

    private final ObservableField<CharSequence> heading;

    private final ObservableField<CharSequence> bookTableTitle;

    public final ObservableField<CharSequence> getBookTableTitle() {
        return bookTableTitle;
    }

    public final ObservableField<CharSequence> getBookTableDescription() {
        return bookTableDescription;
    }

    private final ObservableField<CharSequence> bookTableDescription;

    public final ButtonViewModel getBookTableButton() {
        return bookTableButton;
    }

    private final ButtonViewModel bookTableButton;

    private final ObservableField<CharSequence> scanReceiptTitle;

    public final ObservableField<CharSequence> getScanReceiptTitle() {
        return scanReceiptTitle;
    }

    private final ObservableField<CharSequence> scanReceiptDescription;

    public final ObservableField<CharSequence> getScanReceiptDescription() {
        return scanReceiptDescription;
    }

    private final ButtonViewModel scanReceiptButton;

    public final ButtonViewModel getScanReceiptButton() {
        return scanReceiptButton;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        ViewParent parent = view.getParent();
        boolean isView = parent instanceof View;
        Integer id = null;

        View parentView = (View) (!isView ? null : parent);
        if (parentView != null)
            id = parentView.getId();
        // The null check comes first, so id is only unboxed for the comparison once a View parent
        // has supplied it.
        if (id == null || id != R.id.book_a_table) {
            if (id != null && id == R.id.scan_receipt) {
                getView().onScanReceiptClick();
            }
        } else {
            getView().onBookTableClick();
        }
    }

    public HomeViewModel2(HomeClickListener view, ResourceProvider picker) {
        // view and picker must be assigned before the fields below, because every one of them
        // reads its text through getPicker(); assigned later, the picker would still be null
        // there.
        super();
        this.view = view;
        this.picker = picker;

        this.heading = new ObservableField<>(getPicker().getString(R.string.dining_home_heading));
        this.bookTableTitle = new ObservableField<>(getPicker().getString(R.string.dining_home_book_a_table));
        this.bookTableDescription = new ObservableField<>(getPicker().getString(R.string.dining_home_book_a_table_des));
        // Both buttons are given this same host, which is why onConfirmButtonClick has to tell
        // them apart by parent id.
        this.bookTableButton = new ButtonViewModel(this, getPicker());
        this.scanReceiptTitle = new ObservableField<>(getPicker().getString(R.string.dining_home_scan_receipt_to_earn_points));
        this.scanReceiptDescription = new ObservableField<>(getPicker().getString(R.string.dining_home_scan_receipt_description));
        this.scanReceiptButton = new ButtonViewModel(this, getPicker());
        this.bookTableButton.getEnabled().set(true);
        this.scanReceiptButton.getEnabled().set(true);
        this.bookTableButton.getMessage().set(getPicker().getString(R.string.dining_home_book_a_table_action));
        this.scanReceiptButton.getMessage().set(getPicker().getString(R.string.dining_home_scan_receipt_action));
    }
}
