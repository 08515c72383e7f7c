/*
 * Shared dialog click listener whose onClick does nothing; requestPermission hands it to
 * showConfirmDialog together with CancelClickListener.
 */
package com.selvero.millenniumhotels.kotlin.home;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
