package com.selvero.millenniumhotels.booking.policy;

/**
 * Listener notified when the user confirms the payment dialog
 */
public interface PaymentConfirmListener {

    /**
     * Called before the payment URL is opened and the host activity finishes.
     */
    void onConfirm();
}
