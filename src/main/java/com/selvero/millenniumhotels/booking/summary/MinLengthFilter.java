/*
 * Passes a discount code only when it still has at least two characters after surrounding
 * whitespace is trimmed; for example, " a " fails and "ab" passes.
 */
package com.selvero.millenniumhotels.booking.summary;

import io.reactivex.functions.Predicate;
import kotlin.text.StringsKt;

final class MinLengthFilter<T> implements Predicate<String> {
   public static final MinLengthFilter INSTANCE = new MinLengthFilter<Object>();

   @Override
   public final boolean test(String it) {
      return StringsKt.trim((CharSequence)it).toString().length() > 1;
   }
}
