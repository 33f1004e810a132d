package errors;

import java.io.IOException;

import com.welvevan.data.network.responses.BaseResponse;

/**
 * A call that reached the server and was refused: either a response with ok=false (the server's
 * code and message), or an HTTP error status whose JSON body carries {"code", "message"}.
 * An IOException, so that an OkHttp interceptor can raise it and RxJava hands it to onError.
 */
public class ApiException extends IOException {
    private final int statusCode;
    private final String code;

    public ApiException(BaseResponse response) {
        this(200, response.getCode(), response.getMessage());
    }

    public ApiException(int statusCode, String code, String message) {
        super(message);
        this.statusCode = statusCode;
        this.code = code;
    }

    /** The HTTP status of the refused call (200 for a response with ok=false). */
    public int getStatusCode() {
        return statusCode;
    }

    /** The server's own error code. */
    public String getCode() {
        return code;
    }
}
