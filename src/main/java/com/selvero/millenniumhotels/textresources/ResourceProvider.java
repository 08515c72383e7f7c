/*
 * Resolves string resources by id into text: plainly, with format arguments, for a given language
 * item, or through a plural variant that takes start and end indexes. The build methods return a
 * SpannableStringBuilder and take Kotlin function objects that rewrite text. One kind of function
 * takes the text alone, and the other takes the text with an Integer.
 */
package com.selvero.millenniumhotels.textresources;

import android.text.SpannableStringBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ResourceProvider {

    CharSequence getString(int resId);

    CharSequence formatString(int resId, CharSequence... params);

    CharSequence getStringForLanguage(int resId, LanguageItem itemToInsert);

    /**
     * Java callers implement these Function1 and Function2 types as lambdas that return the
     * replacement CharSequence. The trailing int or CharSequence varargs may be left empty.
     */
    SpannableStringBuilder buildWithProcessor(
            int resId,
            Function2<? super CharSequence, ? super Integer, ? extends CharSequence> transform,
            int... indexes);

    SpannableStringBuilder buildWithArguments(
            int resId,
            Function1<? super CharSequence, ? extends CharSequence> placeholderTransform,
            Function2<? super CharSequence, ? super Integer, ? extends CharSequence> positionalTransform,
            CharSequence... params);

    SpannableStringBuilder buildWithInitProcessor(
            int resId,
            Function1<? super CharSequence, ? extends CharSequence> placeholderTransform,
            Function2<? super CharSequence, ? super Integer, ? extends CharSequence> positionalTransform,
            int... indexes);

    CharSequence formatPluralString(
            int resId,
            int startIndex,
            int endIndex,
            CharSequence... params);
}
