/*
 * Carries one call signaling message between two parties, with a signal type, a media type, a
 * protocol version and a data string. Every field except required and timestamp is final and set
 * in the constructor; those two can change afterwards. Each field is a String, an enum or a
 * primitive, so Java serialization can write the whole object.
 */
package com.welvevan.common.models;

import java.io.Serializable;

public class SignalMessage implements Serializable {

    private final String from;
    private final String to;
    private final String uid;
    private final CallSignalType type;
    private final CallMediaType action;
    private final int version;
    private final String data;
    private boolean required;
    /**
     * The constructor does not set it, so it stays 0 until setTimestamp is called.
     */
    private long timestamp;

    public SignalMessage(String from, String to, String uid, CallSignalType type, CallMediaType action, int version, String data) {
        this.from = from;
        this.to = to;
        this.uid = uid;
        this.type = type;
        this.action = action;
        this.version = version;
        this.data = data;
        // Every new message starts out required; callers clear it through setRequired.
        this.required = true;
    }

    public CallMediaType getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTo() {
        return to;
    }

    public CallSignalType getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
