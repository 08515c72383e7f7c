/*
 * View contract for a single policy row that adds no methods to the base view.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PolicyItemView extends MvpView {
}
