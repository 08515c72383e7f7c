/*
 * Wraps each text piece in spans for size, typeface, color and optional italics that cover the
 * whole piece, then appends it to one shared builder. Callers chain append calls and read the
 * finished text from getText. The static factory holds no state, so all builders share it.
 */
package com.selvero.millenniumhotels.helpers;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.selvero.millenniumhotels.register.FontSpan;

/**
 * A utility class to append multiple {@link SpannableString}s to a {@link SpannableStringBuilder},
 * with the ability to customize the format of each string individually.
 * <p>
 * You can get a {@code StyledTextBuilder} by calling {@link SpanFactory#newBuilder()}.
 *
 */

public final class StyledTextBuilder {
    /**
     * Accumulates every appended piece; append keeps each piece's spans, so the styling survives.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static final SpanFactory factory = new SpanFactory();

    public StyledTextBuilder() {
    }

    /**
     * Uses the app's FontSpan for the typeface, built from the style value; appendTyped takes a
     * font family name instead.
     */
    public final StyledTextBuilder appendStyled(CharSequence value, int color, int size, int teletaneStyle, boolean italic) {
        this.builder.append((CharSequence) factory.createStyled(value, color, size, teletaneStyle, italic));
        return this;
    }

    public final StyledTextBuilder appendTyped(CharSequence value, int color, int size, String font, boolean italic) {

        this.builder.append((CharSequence) factory.createTypefaced(value, color, size, font, italic));
        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends also show up in text already
     * obtained.
     */
    public final SpannableStringBuilder getText() {
        return this.builder;
    }

    /**
     * Creates {@link StyledTextBuilder}s and single styled {@link SpannableString}s.
     * Each string gets an {@link AbsoluteSizeSpan}, a typeface ({@link FontSpan}
     * or {@link TypefaceSpan}), a {@link ForegroundColorSpan} and optionally italics.
     */
    public static final class SpanFactory {
        private SpanFactory() {
        }

        public final StyledTextBuilder newBuilder() {
            return new StyledTextBuilder();
        }

        public final SpannableString createStyled(CharSequence value, int color, int size, int teletaneStyle, boolean italic) {

            SpannableString wrapper = new SpannableString(value);
            // Size is in density-independent pixels because of the true flag; exclusive-exclusive
            // spans do not extend onto text inserted at either edge later.
            wrapper.setSpan(new AbsoluteSizeSpan(size, true), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wrapper.setSpan(new FontSpan(teletaneStyle), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wrapper.setSpan(new ForegroundColorSpan(color), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (italic) {
                // Italics are a separate StyleSpan laid over the typeface span, e.g. italic true
                // on "Hi" yields four spans, each covering indexes 0 to 2.
                wrapper.setSpan(new StyleSpan(Typeface.ITALIC), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return wrapper;
        }

        public final SpannableString createTypefaced(CharSequence value, int color, int size, String font, boolean italic) {

            SpannableString wrapper = new SpannableString(value);
            wrapper.setSpan(new AbsoluteSizeSpan(size, true), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The only difference from createStyled: a platform TypefaceSpan built from the font
            // family name.
            wrapper.setSpan(new TypefaceSpan(font), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wrapper.setSpan(new ForegroundColorSpan(color), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (italic) {
                wrapper.setSpan(new StyleSpan(Typeface.ITALIC), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return wrapper;
        }
    }
}
