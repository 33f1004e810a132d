/*
 * Exposes the repository's stream of roster-loaded realtime events as a use case; the Void
 * argument is ignored, so callers pass null.
 */
package com.welvevan.domain.users;

import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.realtime.events.RealtimeEvent;

import io.reactivex.Observable;

public class GetRosterLoadedEvents extends UseCase<RealtimeEvent, Void> {

    private final UserRepository repository;

    public GetRosterLoadedEvents(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<RealtimeEvent> execute(Void params) {
        return repository.getRosterLoadedEvents();
    }
}
