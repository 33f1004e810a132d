/*
 * Streams call log events from the session, optionally narrowed to one peer.
 */
package com.welvevan.domain.call;

import com.welvevan.AppSession;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class UserCallEvents extends UseCase<CallLogItem, String> {
    private final AppSession client;

    public UserCallEvents(AppSession typiClient) {
        client = typiClient;
    }

    @Override
    public Observable<CallLogItem> execute(String parameter) {
        Observable<CallLogItem> onCallEvents = client.getCallEvents();
        // A null parameter returns every event. Otherwise only items whose user id equals the
        // parameter pass.
        if(parameter != null) return onCallEvents.filter(callLogItem -> callLogItem.getUserId().equals(parameter));
        return onCallEvents;
    }
}
