package com.welvevan.presentation.components.form.validate;

/**
 * A rule a form field's text must pass; the form shows the error message when it fails.
 */
public abstract class Validator {

    private final String errorMessage;

    public Validator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
