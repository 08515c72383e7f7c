/*
 * Shared stateless listener passed where a dialog needs a cancel callback; onCancel ignores the
 * dialog and does nothing.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
