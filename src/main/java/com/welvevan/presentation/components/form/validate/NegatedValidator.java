/*
 * Accepts text only when the caller reports it as non-empty; the text itself is never inspected.
 */
package com.welvevan.presentation.components.form.validate;

public class NegatedValidator extends Validator {
    public NegatedValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return !isEmpty;
    }
}
