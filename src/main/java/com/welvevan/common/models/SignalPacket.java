/*
 * Immutable call event packet whose fields are all fixed in the constructor; it pairs a
 * CallEventType with a data string, whereas SignalMessage uses CallSignalType and adds a version
 * and a media type.
 */
package com.welvevan.common.models;

public class SignalPacket {

    private final String from;
    private final String to;
    private final String uid;
    private final CallEventType type;
    private final String data;

    public SignalPacket(String from, String to, String uid, CallEventType type, String data) {
        this.from = from;
        this.to = to;
        this.uid = uid;
        this.type = type;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public CallEventType getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}
