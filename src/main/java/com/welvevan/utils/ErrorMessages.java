package com.welvevan.utils;

import errors.ApiException;

/**
 * The text of a refusal from the processing service: its message, else its code.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String getErrorMessage(ApiException exception) {
        String message = exception.getMessage();
        return message == null || message.isEmpty() ? exception.getCode() : message;
    }
}
