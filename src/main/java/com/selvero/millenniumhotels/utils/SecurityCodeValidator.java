/*
 * Trims the value, then gives the required-field message for empty text. Anything that is not
 * exactly three or four digits gets the invalid-information message. Both messages are loaded from
 * picker on each call.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.regex.Pattern;

/**
 * The card's security code: 3 or 4 digits.
 */
public final class SecurityCodeValidator implements Validator {
    private static final Pattern SECURITY_CODE = Pattern.compile("[0-9]{3,4}");

    private final ResourceProvider picker;

    public SecurityCodeValidator(ResourceProvider picker) {
        this.picker = picker;
    }

    @Override
    public ValidationResult validate(String value) {
        String text = value == null ? "" : value.trim();
        if (text.length() == 0) {
            return new ValidationResult(value, this.picker.getString(R.string.validation_error_required_field).toString(), false);
        }
        // matches needs the whole text, so "12345" and "1 23" both fail, while "123" and "1234"
        // pass.
        if (!SECURITY_CODE.matcher(text).matches()) {
            return new ValidationResult(value, this.picker.getString(R.string.alert_invalid_information).toString(), false);
        }
        return new ValidationResult(value, "", true);
    }
}
