package com.welvevan.common.models;

/**
 * A system event pushed by the server in a "urn:xmpp:mcduck" IQ (for example a new balance) and
 * handed to subscribers of RealtimeService.getMcDuckEvents().
 */
public class McDuckEvent {

    private final SystemEventType eventType;
    private final String data;

    public McDuckEvent(SystemEventType eventType, String data) {
        this.eventType = eventType;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public SystemEventType getEventType() {
        return eventType;
    }
}
