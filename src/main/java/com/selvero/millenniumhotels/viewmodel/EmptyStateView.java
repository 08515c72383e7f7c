/*
 * Marker view type for the empty-state presenter; it declares no methods.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface EmptyStateView extends MvpView {
}
