/*
 * Shared dialog click listener whose onClick ignores both the dialog and the pressed button;
 * requestPermission passes it to showConfirmDialog.
 */
package com.selvero.millenniumhotels.kotlin.home;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
