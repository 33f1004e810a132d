/*
 * Fetches the user's missed calls from CallService and unwraps each MissedListResponse into its
 * list of MissedCall items. The service comes from the Lazy wrapper at each call.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.network.responses.MissedCall;
import com.welvevan.data.network.responses.MissedListResponse;

import java.util.List;

import dagger.Lazy;

import api.CallService;

import io.reactivex.Observable;

public class CallDatastore {

    private final Lazy<CallService> callService;

    public CallDatastore(Lazy<CallService> callService) {
        this.callService = callService;
    }

    public Observable<List<MissedCall>> getMissedCalls() {
        return callService.get()
                .getMissedCalls()
                .map(MissedListResponse::getMissed);
    }

}
