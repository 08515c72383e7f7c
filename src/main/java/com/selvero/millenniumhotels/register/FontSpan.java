/*
 * Applies a font resource to spanned text. Both measurement and drawing go through applyFont, so
 * the widths used for layout match the glyphs that are drawn.
 */
package com.selvero.millenniumhotels.register;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;

// Span that draws and measures its text with the given font resource.
public final class FontSpan extends MetricAffectingSpan {
    private int fontResId;

    public FontSpan(int fontResId) {
        this.fontResId = fontResId;
    }

    private final void applyFont(TextPaint textPaint) {
        if (textPaint != null) {
            // The font is fetched from the app context on every measure and draw pass. A null
            // paint is ignored.
            textPaint.setTypeface(ResourcesCompat.getFont(CommonExtensionsKt.getApp(), this.fontResId));
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyFont(textPaint);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyFont(textPaint);
    }
}
