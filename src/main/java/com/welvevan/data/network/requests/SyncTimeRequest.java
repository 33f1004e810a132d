package com.welvevan.data.network.requests;

import json.JsonFieldName;

/**
 * Holds only a sync time, zero until set.
 */
public class SyncTimeRequest {

    @JsonFieldName("sync")
    private long sync;

    public long getSync() {
        return sync;
    }

    public void setSync(long sync) {
        this.sync = sync;
    }
}
