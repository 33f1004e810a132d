package com.welvevan.data.network.requests;

public class SyncRequest2 {
    /**
     * Sent under the key sync; there is no getter.
     */
    private long sync;
    public SyncRequest2 (long sync){
        this.sync = sync;
    }

}
