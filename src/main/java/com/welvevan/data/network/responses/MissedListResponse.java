/*
 * Extends BaseResponse with the list of MissedCall entries under missed; the list is null, not
 * empty, when the key is absent.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MissedListResponse extends BaseResponse {

    @SerializedName("missed")
    private List<MissedCall> missed;

    public List<MissedCall> getMissed() {
        return missed;
    }

    public void setMissed(List<MissedCall> missed) {
        this.missed = missed;
    }
}
