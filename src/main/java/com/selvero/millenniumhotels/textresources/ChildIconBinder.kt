/*
 * Puts the child drawable on a view when it is an AppCompatImageView and leaves any other view
 * unchanged.
 */
package com.selvero.millenniumhotels.textresources

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.selvero.millenniumhotels.R

object ChildIconBinder {
    fun setChildIcon(view: View) {
        if (view is AppCompatImageView) {
            view.setImageResource(R.drawable.icon_child)
        }
    }
}
