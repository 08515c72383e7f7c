/*
 * Cancel listener that does nothing, for dialogs needing no cancel handling.
 */
package com.selvero.millenniumhotels.helpers

import android.content.DialogInterface

object NoOpCancelListener : DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {}
}
