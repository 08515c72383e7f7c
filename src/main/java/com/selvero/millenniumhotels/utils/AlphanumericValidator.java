/*
 * Checks a whole string against one pattern. It returns a ValidationResult holding the original
 * value, an error message on failure, and the verdict.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.regex.Pattern;

/**
 * Optional codes such as a postal code: letters, digits, spaces and hyphens; empty is accepted.
 */
public final class AlphanumericValidator implements Validator {
    /**
     * The * lets the empty string match. For example, "AB-12 3" passes while "AB_12" fails on the
     * underscore.
     */
    private static final Pattern ALPHANUMERIC = Pattern.compile("[A-Za-z0-9 \\-]*");

    private final ResourceProvider picker;

    public AlphanumericValidator(ResourceProvider picker) {
        this.picker = picker;
    }

    @Override
    public ValidationResult validate(String value) {
        // Null is tested as empty and so passes, though the result keeps the null value.
        String text = value == null ? "" : value;
        if (!ALPHANUMERIC.matcher(text).matches()) {
            return new ValidationResult(value, this.picker.getString(R.string.alert_invalid_information).toString(), false);
        }
        return new ValidationResult(value, "", true);
    }
}
