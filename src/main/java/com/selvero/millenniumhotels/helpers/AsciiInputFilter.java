/*
 * Accepts only characters 0 to 127 for CharacterInputFilter.
 */
package com.selvero.millenniumhotels.helpers;

public final class AsciiInputFilter extends CharacterInputFilter {
    @Override
    protected boolean isAllowed(char c) {
        return 0 <= c && 127 >= c;
    }
}
