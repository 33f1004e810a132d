/*
 * Wraps one long value, which Gson serializes under the key "sync".
 */
package com.welvevan.data.network.requests;

public class MembersSyncRequest {
    private long sync;
    public MembersSyncRequest (long sync){
        this.sync = sync;
    }

}
