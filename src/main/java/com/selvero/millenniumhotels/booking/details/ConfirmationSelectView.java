/*
 * Callback through which a confirmation row reports itself to the model that owns it.
 */
package com.selvero.millenniumhotels.booking.details;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ConfirmationSelectView extends MvpView {
    void selectItem(ConfirmationItemViewModel vm);
}
