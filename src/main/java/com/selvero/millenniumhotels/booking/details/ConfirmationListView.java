/*
 * MVP view contract for the confirmation list screen; it adds only action binding.
 */
package com.selvero.millenniumhotels.booking.details;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ConfirmationListView extends MvpView, ActionBindingHost {
}
