/*
 * View contract for the policy presenter that adds no methods to the base view.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PolicyItemContract extends MvpView {
}
