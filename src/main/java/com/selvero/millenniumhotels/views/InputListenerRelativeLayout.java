/*
 * Relative layout that reports large height changes to a listener: a drop of more than threshold
 * pixels calls onKeyboardShow, and a rise of more than threshold calls onKeyboardExit.
 */
package com.selvero.millenniumhotels.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

public class InputListenerRelativeLayout extends RelativeLayout {

    public InputListenerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: a height going from 1800 to 1100 changes by -700, which is below -200, so
     * onKeyboardShow runs; changes of 200 or less either way report nothing.
     */
    private int threshold = 200;
    private ObservableField<KeyboardListener> keyboardListener = new ObservableField<>();

    public interface KeyboardListener {
        void onKeyboardShow();

        void onKeyboardExit();
    }

    public ObservableField<KeyboardListener> getmKeyboardListener() {
        return keyboardListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The first sizing has an old size of 0 and is skipped, and so is every change while the
        // holder is empty.
        if (oldw == 0 || oldh == 0 || keyboardListener.get() == null) {
            return;
        }

        if (h - oldh < -threshold) {
            Log.d("InputListnerRl", "keyboard show change" + w + " " + h + " " + oldw + " " + oldh);
            keyboardListener.get().onKeyboardShow();
        }

        if (h - oldh > threshold) {
            Log.d("InputListnerRl", "keyboard exit change" + w + " " + h + " " + oldw + " " + oldh);
            keyboardListener.get().onKeyboardExit();
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener.set(keyboardListener);
    }
}
