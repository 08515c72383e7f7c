/*
 * Implemented by each field check here; DebouncedValidator calls it before its remote check.
 */
package com.selvero.millenniumhotels.utils;

/**
 * Checks the text of an input field.
 */
public interface Validator {
    ValidationResult validate(String value);
}
