/*
 * Checks name fields against ENGLISH_TEXT after trimming, and required, fixed at construction,
 * decides whether empty text passes. The two constructors differ only in where the messages come
 * from. The ResourceProvider one loads both; the other leaves requiredMessage empty until
 * setRequiredMessage.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.regex.Pattern;

/**
 * Name fields: Latin letters, with spaces, hyphens, apostrophes and dots between them (e.g.
 * "Mary-Ann O'Neil"). A required field rejects empty text with requiredMessage; an optional one
 * accepts it.
 */
public final class EnglishTextValidator implements Validator {
    /**
     * The first character must be a Latin letter, so "-Ann" fails, while " Ann" passes only
     * because the value is trimmed first.
     */
    private static final Pattern ENGLISH_TEXT = Pattern.compile("[A-Za-z][A-Za-z .'\\-]*");

    private final boolean required;
    private String requiredMessage;
    private String invalidMessage;

    public EnglishTextValidator(boolean required, ResourceProvider picker) {
        this.required = required;
        this.requiredMessage = picker.getString(R.string.validation_error_required_field).toString();
        this.invalidMessage = picker.getString(R.string.alert_invalid_information).toString();
    }

    /**
     * For callers that set requiredMessage themselves; the invalid-text message comes from the
     * resource helper.
     */
    public EnglishTextValidator(boolean required) {
        this.required = required;
        // With this empty message, a required field rejects empty text but has no message to show.
        this.requiredMessage = "";
        this.invalidMessage = String.valueOf(ResourceHelper.getString(R.string.alert_invalid_information));
    }

    @Override
    public ValidationResult validate(String value) {
        String text = value == null ? "" : value.trim();
        if (text.length() == 0) {
            // Text of only whitespace counts as empty.
            return required ? new ValidationResult(value, this.requiredMessage, false) : new ValidationResult(value, "", true);
        }
        // matches needs the whole trimmed text to fit, so "Zoë" fails on its accented letter.
        if (!ENGLISH_TEXT.matcher(text).matches()) {
            return new ValidationResult(value, this.invalidMessage, false);
        }
        return new ValidationResult(value, "", true);
    }

    public String getRequiredMessage() {
        return this.requiredMessage;
    }

    public void setRequiredMessage(String requiredMessage) {
        this.requiredMessage = requiredMessage;
    }
}
