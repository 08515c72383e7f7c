/*
 * InputFilter that rejects a whole insertion when any character fails the subclass's isAllowed
 * test.
 */
package com.selvero.millenniumhotels.helpers;

import android.text.InputFilter;
import android.text.Spanned;

public abstract class CharacterInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An end of 0 means nothing is inserted, as in a deletion, so the edit passes unchanged.
        if (end == 0) {
            return null;
        }

        boolean illegalCharFound = false;
        if (source != null) {
            for(int i = 0; i < source.length(); ++i) {
                if (!isAllowed(source.charAt(i))) {
                    illegalCharFound = true;
                    break;
                }
            }
        }

        // Null keeps the edit as typed and the empty string drops it, so pasting "abé" through
        // AsciiInputFilter inserts nothing.
        return illegalCharFound ? "" : null;
    }

    protected abstract boolean isAllowed(char c);

}
