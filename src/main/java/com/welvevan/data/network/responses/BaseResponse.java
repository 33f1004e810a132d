package com.welvevan.data.network.responses;

/**
 * The envelope of the v4 service's answers: "ok" tells success; on a refusal "code" and "message"
 * say why (the callers switch on the code and show the message).
 */
public class BaseResponse {
    private boolean ok;
    private String code;
    private String message;

    public boolean isOk() {
        return ok;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
