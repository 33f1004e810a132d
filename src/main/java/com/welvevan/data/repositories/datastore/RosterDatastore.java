/*
 * Exposes the PresenceRosterHandler's presence changes and roster-loaded events to callers, adding
 * no state of its own.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.common.models.UserPresence;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.events.RealtimeEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public class RosterDatastore {

    private final PresenceRosterHandler rosterService;

    public RosterDatastore(PresenceRosterHandler rosterService) {
        this.rosterService = rosterService;
    }

    /**
     * BUFFER queues every presence update a slow subscriber has not yet taken, without bound,
     * rather than dropping any.
     */
    public Flowable<UserPresence> getPresences() {
        return rosterService.getPresenceChanges().toFlowable(BackpressureStrategy.BUFFER);
    }

    public Observable<RealtimeEvent> getRosterLoadedEvents() {
        return rosterService.getRosterLoadedEvents();
    }

}
