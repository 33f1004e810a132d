package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/** The state of a demo exchange account; the callers read status 2 as "not open". */
public class AccountStatusResponse {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
