package com.welvevan.realtime;

import com.welvevan.common.models.UserPresence;
import com.welvevan.realtime.events.RealtimeEvent;

import reactive.EventSubject;

/**
 * Presence and roster events for the XMPP connection; call init before expecting any events.
 */
public interface PresenceRosterHandler {

    EventSubject<UserPresence> getPresenceChanges();

    EventSubject<RealtimeEvent> getRosterLoadedEvents();

    void init();

}
