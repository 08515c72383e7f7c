/*
 * Click listener that ignores clicks, for buttons that only dismiss.
 */
package com.selvero.millenniumhotels.helpers

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) { }
}
