/*
 * Marker interface that ties an input-field model to the MVP view contract.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface InputFieldModel extends MvpView {
}
