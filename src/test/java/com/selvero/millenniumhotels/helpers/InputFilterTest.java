/*
 * Attaches each of two input filters alone to a plain EditText under Robolectric and appends text
 * piece by piece. Each append is one edit, so the expected final text shows which appends the
 * filter kept whole and which it dropped.
 */
package com.selvero.millenniumhotels.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The profile form's phone and address fields drop a whole edit that holds a character they refuse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFilterTest {

    private EditText field(InputFilter filter) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // setFilters replaces the field's whole filter array, so only the filter under test
        // applies.
        field.setFilters(new InputFilter[]{filter});
        return field;
    }

    @Test
    public void phoneFieldKeepsDialableCharactersAndDropsAnEditWithALetter() {
        EditText phone = field(new DialableCharFilter());
        // Dropped entirely: the space is refused, so the whole "+44 " edit goes, not just the
        // space.
        phone.append("+44 ");
        phone.append("+44");
        // Dropped as one edit, so 1 and 2 are lost along with the a, leaving "+44".
        phone.append("12a");
        assertEquals("+44", phone.getText().toString());
    }

    @Test
    public void addressFieldDropsNonAsciiText() {
        EditText address = field(new AsciiInputFilter());
        address.append("1 High St");
        // The leading space goes too, because the whole edit is refused.
        address.append(" 東京");
        assertEquals("1 High St", address.getText().toString());
    }
}
