package com.welvevan.realtime.events;

/**
 * Base class for realtime events.
 */
public class RealtimeEvent {
    /**
     * Common supertype, so listeners can accept any realtime event.
     */
    public RealtimeEvent() {
    }
}
