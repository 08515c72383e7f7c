/*
 * Fragment view contract that combines the base view with the policy item role.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PolicyFragmentView extends MvpView, PolicyItemContract {
}
