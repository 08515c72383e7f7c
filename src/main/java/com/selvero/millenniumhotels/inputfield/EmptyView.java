/*
 * Marker view type that adds no methods to MvpView.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface EmptyView extends MvpView {

}
