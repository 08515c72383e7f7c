/*
 * Allows a character only if it is a digit or one of + * # , ; with case-sensitive matching.
 */
package com.selvero.millenniumhotels.helpers;

import kotlin.text.StringsKt;

public final class DialableCharFilter extends CharacterInputFilter {
	@Override
	protected boolean isAllowed(char c) {
		return StringsKt.contains("0123456789+*#,;", c, false);
	}
}
