/*
 * Detects the soft keyboard from the window's layout changes and pads a content view so it stays
 * above the keyboard. register() attaches a global layout listener to the decor view. On each
 * layout pass, the listener measures how far the bottom of the visible frame sits above the screen
 * height. On the change from hidden to shown it calls onKeyboardShown and sets the bottom padding;
 * on the change back it clears the padding and calls onKeyboardHidden.
 */
package com.selvero.millenniumhotels.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardHeightWatcher {

    /**
     * Holds the last known state, so callbacks fire only on transitions and not on every layout
     * pass.
     */
    private boolean keyboardShown;
    private final View decorView;
    private final View contentView;
    private final KeyboardCallback listener;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private boolean paddingEnabled;

    public final boolean isPaddingEnabled() {
        return this.paddingEnabled;
    }

    public KeyboardHeightWatcher(View decorView, View contentView, KeyboardCallback listener) {
        this.decorView = decorView;
        this.contentView = contentView;
        this.listener = listener;
        this.paddingEnabled = true;

         globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 Rect rect = new Rect();
                 decorView.getWindowVisibleDisplayFrame(rect);
                 Context context = decorView.getContext();
                 Resources resources = context.getResources();
                 // the part of the screen below the visible frame is taken by the keyboard
                 int keyboardHeight = Math.max(resources.getDisplayMetrics().heightPixels - rect.bottom, 0);
                 KeyboardCallback listener2 = listener;
                 int offset = listener2 != null ? listener2.getOffset() : 0;
                 // While the keyboard is already shown, a height change does nothing, since
                 // padding is set only on the hidden-to-shown step.
                 if (keyboardHeight != 0) {
                     if (!isKeyboardShown()) {
                         keyboardShown = true;
                         listener2 = listener;
                         if (listener2 != null) {
                             listener2.onKeyboardShown(keyboardHeight);
                         }

                         listener2 = listener;
                         // A null listener counts as adjustable.
                         if (listener2 == null || listener2.isAdjustable()) {
                             int paddingBottom = contentView.getPaddingBottom();
                             // Example: a screen height of 1920 and a visible bottom of 1200 give
                             // a keyboardHeight of 720; with an offset of 120 the bottom padding
                             // becomes 600.
                             int bottomPadding = keyboardHeight - offset;
                             if (paddingBottom != bottomPadding && isPaddingEnabled()) {
                                 // setPadding also sets the left, top and right padding to 0.
                                 contentView.setPadding(0, 0, 0, bottomPadding);
                             }
                         }
                     }
                 } else if (isKeyboardShown()) {
                     if (contentView.getPaddingBottom() != 0 && isPaddingEnabled()) {
                         contentView.setPadding(0, 0, 0, 0);
                     }

                     listener2 = listener;
                     if (listener2 != null) {
                         listener2.onKeyboardHidden(keyboardHeight);
                     }

                     keyboardShown = false;
                 }

             }
         };
    }


    public final boolean isKeyboardShown() {
        return this.keyboardShown;
    }

    /**
     * Both methods check the same SDK level, so below 19 the listener is neither added nor
     * removed.
     */
    public final void register() {
        if (Build.VERSION.SDK_INT >= 19) {
            this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        }

    }

    public final void unregister() {
        if (Build.VERSION.SDK_INT >= 19) {
            this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
        }

    }
}
