/*
 * A dialog click listener that does nothing when its button is pressed.
 */
package com.selvero.millenniumhotels.city

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
    }
}
