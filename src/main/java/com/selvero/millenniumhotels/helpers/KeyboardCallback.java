/*
 * Receives keyboard show and hide events and padding settings from KeyboardHeightWatcher.
 */
package com.selvero.millenniumhotels.helpers;

public interface KeyboardCallback {

    void onKeyboardShown(int height);

    void onKeyboardHidden(int height);

    boolean isAdjustable();

    int getOffset();
}
