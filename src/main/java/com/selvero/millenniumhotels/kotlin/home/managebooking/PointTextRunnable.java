/*
 * Deferred task that fits the given points text into its view's measured width; posting it to the
 * view delays the width read until the task runs.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.views.AutoResizeTextView;

final class PointTextRunnable implements Runnable {
    final AutoResizeTextView textView;
    final String point;

    @Override
    public final void run() {
        AutoResizeTextView view = this.textView;
        view.resizeText(this.point, view.getMeasuredWidth());
    }

    PointTextRunnable(AutoResizeTextView textView, String point) {
        this.textView = textView;
        this.point = point;
    }
}
