/*
 * Shared stateless click listener for dialog buttons; onClick does nothing, whichever button index
 * it receives.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {
    public static final OkClickListener INSTANCE = new OkClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
