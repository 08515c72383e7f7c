/*
 * Combines the MVP view, the currency listener callbacks and the action binding host into the
 * single view type that CurrencyActivity implements.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface CurrencyView extends MvpView, CurrencyListener, ActionBindingHost {
}
