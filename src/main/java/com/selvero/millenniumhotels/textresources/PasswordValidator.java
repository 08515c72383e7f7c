/*
 * Checks a password against rules in a fixed order: present, at least eight characters, then
 * containing both a digit and a letter. It returns the first failure's message from the
 * ResourceProvider, or a valid result.
 */
package com.selvero.millenniumhotels.textresources;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.utils.ValidationResult;
import com.selvero.millenniumhotels.utils.Validator;

public final class PasswordValidator implements Validator {
  private ResourceProvider picker;
  private String text;

  @Override
  public ValidationResult validate(String passwordString) {
    ValidationResult validationResult = new ValidationResult(passwordString,"",false);


    validationResult.valid = false;


    if(passwordString == null|| passwordString.length() == 0){
        // For null or empty input the message is the text field, or "" when that is unset or
        // empty.
        String str = (this.text == null || this.text.length() == 0) ? "" : this.text;
        validationResult.errorMessage = str;
            return validationResult;
        }


    // Example: "abc123" has six characters, so it fails here with the minimum-length message.
    if(passwordString.length() <8){
        String str = this.picker.getString(R.string.validation_error_password_min).toString();
        validationResult.errorMessage = str;
            return validationResult;
    }

    if(!CommonExtensionsKt.hasNumber(passwordString) || !CommonExtensionsKt.hasAplhaBetic(passwordString)){

        String str = this.picker.getString(R.string.validation_error_password_letter_and_number).toString();
        validationResult.errorMessage = str;
            return validationResult;
    }
    // Only input that passes all three checks reaches this line.
    validationResult.valid = true;
    return  validationResult;

  }


  public PasswordValidator(ResourceProvider picker) {
    super();
    this.picker = picker;
  }
}
