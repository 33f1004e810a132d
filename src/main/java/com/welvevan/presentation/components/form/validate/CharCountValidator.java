/*
 * Accepts text whose length equals how often the symbol occurs in the given string; for example
 * "##-##" with '#' gives 4, so only 4-character text passes.
 */
package com.welvevan.presentation.components.form.validate;

public class CharCountValidator extends Validator {

    private int length;

    public CharCountValidator(String errorMessage, String string, char symbol) {
        super(errorMessage);
        length = string.length() - string.replace(String.valueOf(symbol), "").length();
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return text.length() == length;
    }
}
