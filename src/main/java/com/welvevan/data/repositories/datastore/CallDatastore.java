package com.welvevan.data.repositories.datastore;

import com.welvevan.data.network.responses.MissedCall;
import com.welvevan.data.network.responses.MissedListResponse;

import java.util.List;

import ki.Lazy;

import api.CallApi;

import vj.Observable;

/**
 * Fetches missed calls and unwraps the list from the response.
 */
public class CallDatastore {

    private final Lazy<CallApi> callService;

    public CallDatastore(Lazy<CallApi> callService) {
        this.callService = callService;
    }

    public Observable<List<MissedCall>> getMissedCalls() {
        return callService.get()
                .getMissedCalls()
                .Y(MissedListResponse::getMissed);
    }

}
