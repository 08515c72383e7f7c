/*
 * Rejects null, empty or whitespace-only text with errorMessage. That message is loaded from the
 * required-field resource at construction and can be replaced through setErrorMessage.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

/**
 * Accepts any text that is not blank.
 */
public final class RequiredTextValidator implements Validator {
    private String errorMessage;

    public RequiredTextValidator(ResourceProvider picker) {
        this.errorMessage = picker.getString(R.string.validation_error_required_field).toString();
    }

    @Override
    public ValidationResult validate(String value) {
        // The check trims, but the result keeps the value as typed, so "  x " passes unchanged.
        if (value == null || value.trim().length() == 0) {
            return new ValidationResult(value, this.errorMessage, false);
        }
        return new ValidationResult(value, "", true);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
