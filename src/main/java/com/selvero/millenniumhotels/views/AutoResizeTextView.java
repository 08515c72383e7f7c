/*
 * Text view that lowers its own text size step by step until a given string fits a given width,
 * then applies a minimum size.
 */
package com.selvero.millenniumhotels.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoResizeTextView extends AppCompatTextView {

    /**
     * Pixels removed per step; it must be positive for the shrink loop to end.
     */
    private float granularity = 1F;
    private float minTextSize = 8.0f;
    private TextPaint textPaint;

    /**
     * Shrinks the text size until the text fits into the given width
     */
    public final void resizeText(String text, int width) {
        if (width <= 0 || text.length() == 0) return;
        int targetWidth = width - getPaddingLeft() - getPaddingRight();

        textPaint = getPaint();

        if(textPaint == null) return;

        float lTextSize = textPaint.measureText(text);
        float sizeToForm = textPaint.getTextSize();

        // The loop has no floor; the minimum is applied only afterwards, in pixels. Example: at
        // size 20 with granularity 1, text that first fits at 16 tries 19, 18, 17 and 16, then
        // gets max(8, 16) = 16. Text that only fits at 6 gets 8 and stays wider than targetWidth.
        while(lTextSize > targetWidth) {
            sizeToForm -= granularity;
            textPaint.setTextSize(sizeToForm);
            lTextSize = textPaint.measureText(text);
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(getMinTextSize(), sizeToForm));
    }

    public final float getGranularity() {
        return granularity;
    }

    public final float getMinTextSize() {
        return minTextSize;
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public final void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }
}
