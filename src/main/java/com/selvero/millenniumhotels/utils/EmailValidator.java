/*
 * Trims the value and gives the required-field message when nothing is left. Otherwise it matches
 * Android's Patterns.EMAIL_ADDRESS, which needs a dot in the domain part, so "ria@mail" fails.
 */
package com.selvero.millenniumhotels.utils;

import android.util.Patterns;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

/**
 * Accepts a well-formed email address, e.g. "guest@example.com".
 */
public final class EmailValidator implements Validator {
    private final ResourceProvider picker;

    public EmailValidator(ResourceProvider picker) {
        this.picker = picker;
    }

    @Override
    public ValidationResult validate(String value) {
        // Only the check uses the trimmed text; every result carries the value as given.
        String text = value == null ? "" : value.trim();
        if (text.length() == 0) {
            return new ValidationResult(value, this.picker.getString(R.string.validation_error_required_field).toString(), false);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return new ValidationResult(value, this.picker.getString(R.string.alert_invalid_information).toString(), false);
        }
        return new ValidationResult(value, "", true);
    }
}
