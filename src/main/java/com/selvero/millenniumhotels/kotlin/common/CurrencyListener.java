/*
 * View callbacks for choosing a currency item and closing the screen, implemented by
 * CurrencyActivity.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface CurrencyListener extends MvpView {
    void closeScreen();

    void onModeSelected(CurrencyItemViewModel currencyItemViewModel);
}
