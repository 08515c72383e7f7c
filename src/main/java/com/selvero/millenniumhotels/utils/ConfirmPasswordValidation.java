/*
 * Checks that the confirmation field repeats the password. The field that owns the password calls
 * updatePassword on each change, and validate compares against the last value handed in.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

/**
 * The confirmation field must repeat the password; the password field hands each new password
 * in through updatePassword.
 */
public final class ConfirmPasswordValidation implements Validator {
    private final ResourceProvider picker;
    /**
     * Null until updatePassword is first called, so until then any non-empty confirmation fails as
     * a mismatch.
     */
    private String password;

    public ConfirmPasswordValidation(ResourceProvider picker) {
        this.picker = picker;
    }

    public void updatePassword(String password) {
        this.password = password;
    }

    @Override
    public ValidationResult validate(String value) {
        if (value == null || value.length() == 0) {
            return new ValidationResult(value, this.picker.getString(R.string.validation_error_required_field).toString(), false);
        }
        // An exact, case-sensitive comparison with no trimming, so "pass " does not match "pass".
        if (!value.equals(this.password)) {
            return new ValidationResult(value, this.picker.getString(R.string.validation_error_password_mismatch).toString(), false);
        }
        return new ValidationResult(value, "", true);
    }
}
