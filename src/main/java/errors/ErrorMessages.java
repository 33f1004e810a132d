package errors;

import java.io.IOException;

import com.welvevan.R;

/**
 * The string resource shown for a failed call: a connection problem for I/O failures, a generic
 * message for anything the server refused or that broke otherwise.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static int getErrorMessage(Throwable throwable) {
        if (throwable instanceof IOException && !(throwable instanceof ApiException)) {
            return R.string.internet_connection_problem;
        }
        return R.string.something_went_wrong;
    }
}
