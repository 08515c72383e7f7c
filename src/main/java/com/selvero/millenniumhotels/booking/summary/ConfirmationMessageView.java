package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * <h1>ConfirmationMessageView</h1>
 *
 * <p>
 *   ConfirmationMessageView shows a message or an error message
 * </p>
 */
public interface ConfirmationMessageView extends MvpView {

    /**
     * Shows a plain message.
     */
    void showMessage(String message);

    /**
     * Shows a message as an error.
     */
    void showErrorMessage(String errorMessage);
}
