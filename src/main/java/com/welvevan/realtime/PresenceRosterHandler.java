/*
 * Contract for a presence and roster component: two event streams, plus an init that wires them to
 * the connection's roster.
 */
package com.welvevan.realtime;

import com.welvevan.common.models.UserPresence;
import com.welvevan.realtime.events.RealtimeEvent;

import io.reactivex.subjects.PublishSubject;

public interface PresenceRosterHandler {

    PublishSubject<UserPresence> getPresenceChanges();

    PublishSubject<RealtimeEvent> getRosterLoadedEvents();

    void init();

}
