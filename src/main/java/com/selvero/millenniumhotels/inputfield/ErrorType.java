/*
 * Classifies a password as strong, weak, illegal or empty and supplies the matching message.
 * PasswordStrengthFactory.fromValidation is the entry point. It runs the validator, then either
 * grades a valid password through evaluate or picks Empty or Illegal, storing the validator's
 * message on Illegal. getMessage then turns the chosen constant into text, reading resources for
 * three constants and the stored message for Illegal.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.textresources.PasswordValidator;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.ValidationResult;

import kotlin.NoWhenBranchMatchedException;

public enum ErrorType {
    Strong,
    Weak,
    Illegal,
    Empty;

    /**
     * The single shared factory. Its constructor is private, so callers reach fromValidation
     * through this field.
     */
    public static final PasswordStrengthFactory Companion = new PasswordStrengthFactory();
    private CharSequence errorMessage = "";

    public final ErrorType evaluate(String password) {
        ErrorType result;
        // only a weak result is re-checked; it becomes strong when all character classes are present
        switch (this) {
            case Weak:
                // All three checks must pass to reach Strong. Any single failing check keeps the
                // result Weak.
                result = !CommonExtensionsKt.hasNumber(password) || !CommonExtensionsKt.hasLowerCase(
                        password) || !CommonExtensionsKt.hasUpperCase(password)
                        ? ErrorType.Weak : Strong;
                break;
            default:
                result = this;
        }

        return result;
    }

    /**
     * Strong and Weak both count as valid here.
     */
    public final boolean isValid() {
        return this != Illegal && this != Empty;
    }

    public final CharSequence getMessage(ResourceProvider picker) {
        CharSequence message;
        switch (this) {
            case Weak:
                message = picker.getString(R.string.validation_password_weak);
                break;
            case Strong:
                message = picker.getString(R.string.validation_password_strong);
                break;
            case Illegal:
                // Illegal has no resource string. It returns the text last stored by
                // setErrorMessage, which is empty by default.
                message = errorMessage;
                break;
            case Empty:
                message = picker.getString(R.string.validation_password_empty);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return message;
    }

    public final void setErrorMessage(CharSequence errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static final class PasswordStrengthFactory {
        public final ErrorType fromValidation(String password, PasswordValidator validation) {
            ValidationResult r = validation.validate(password);
            if (r.valid) {
                return ErrorType.Weak.evaluate(password);
            } else if (password.length() == 0) {
                return ErrorType.Empty;
            } else {
                ErrorType illegal = ErrorType.Illegal;
                String errorMessage = r.errorMessage;
                // Illegal is one shared constant, so this replaces any message an earlier caller
                // stored on it.
                illegal.setErrorMessage((CharSequence) errorMessage);
                return illegal;
            }
        }

        private PasswordStrengthFactory() {
        }
    }
}
