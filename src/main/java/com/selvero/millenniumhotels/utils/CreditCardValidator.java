/*
 * Validates a card number. Spaces are stripped, and empty input gets the required-field message.
 * Anything else must be all digits, 13 to 19 long, and pass passesLuhn, or it gets the card
 * message.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

/**
 * A card number of 13 to 19 digits that passes the Luhn check; the spaces the field's formatter
 * adds between groups of four are ignored.
 */
public final class CreditCardValidator implements Validator {
    private final ResourceProvider picker;

    public CreditCardValidator(ResourceProvider picker) {
        this.picker = picker;
    }

    @Override
    public ValidationResult validate(String value) {
        // Only spaces are removed, so a hyphen or any other separator stays in and fails the digit
        // check.
        String digits = value == null ? "" : value.replace(" ", "");
        if (digits.length() == 0) {
            return new ValidationResult(value, this.picker.getString(R.string.validation_error_required_field).toString(), false);
        }
        // The length and digit checks run before passesLuhn, which assumes every character is 0 to
        // 9; the || stops at the first failure.
        if (digits.length() < 13 || digits.length() > 19 || !digits.matches("[0-9]+") || !passesLuhn(digits)) {
            return new ValidationResult(value, this.picker.getString(R.string.booking_summary_validate_credit_card).toString(), false);
        }
        return new ValidationResult(value, "", true);
    }

    /**
     * Doubles every second digit from the right (subtracting 9 above 9); the sum must end in 0.
     * e.g. 4111 1111 1111 1111 passes.
     */
    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        // For 4111 1111 1111 1111, the doubled digits sum to 7*2+8 = 22 and the others to 8, which
        // gives 30, and 30 % 10 is 0.
        return sum % 10 == 0;
    }
}
