package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only a sync time, zero until set.
 */
public class SyncTimeRequest {

    @SerializedName("sync")
    private long sync;

    public long getSync() {
        return sync;
    }

    public void setSync(long sync) {
        this.sync = sync;
    }
}
