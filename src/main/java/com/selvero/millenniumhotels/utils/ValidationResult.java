/*
 * A mutable holder that every Validator returns. The validators here always pair valid true with
 * an empty errorMessage.
 */
package com.selvero.millenniumhotels.utils;

/**
 * Outcome of validating one value: the value checked, the message to show (empty when there is
 * none) and whether the value passed.
 */
public final class ValidationResult {
    public String value;
    public String errorMessage;
    public boolean valid;

    public ValidationResult(String value, String errorMessage, boolean valid) {
        this.value = value;
        this.errorMessage = errorMessage;
        this.valid = valid;
    }
}
