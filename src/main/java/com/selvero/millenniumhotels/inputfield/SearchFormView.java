/*
 * Marker view contract extending MvpView, with no methods of its own.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface SearchFormView extends MvpView {
}
