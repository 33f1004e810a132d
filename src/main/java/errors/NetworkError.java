package errors;

import java.io.IOException;

/**
 * A call that did not reach the server.
 */
public class NetworkError extends IOException {
}
