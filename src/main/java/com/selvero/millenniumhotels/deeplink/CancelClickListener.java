/*
 * A shared click listener that cancels the dialog whose button was pressed, used for Cancel
 * buttons.
 */
package com.selvero.millenniumhotels.deeplink;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
