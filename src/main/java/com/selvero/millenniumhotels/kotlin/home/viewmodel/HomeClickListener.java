/*
 * Receives the two dining-home actions that HomeViewModel2 dispatches: scanning a receipt and
 * booking a table.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface HomeClickListener extends MvpView {

    public void onScanReceiptClick();

    public void onBookTableClick();

}
