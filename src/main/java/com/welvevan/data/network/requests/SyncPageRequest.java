package com.welvevan.data.network.requests;

/**
 * One page of sync results starting at offset, with up to limit items.
 */
public class SyncPageRequest {

    private long sync;
    private int offset;
    private int limit;

    public SyncPageRequest(long sync, int offset, int limit) {
        this.sync = sync;
        this.offset = offset;
        this.limit = limit;
    }
}
