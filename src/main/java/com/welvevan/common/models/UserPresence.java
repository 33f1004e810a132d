package com.welvevan.common.models;

/**
 * A user's XMPP presence as PresenceRosterImpl reads it from the roster: the user id (the local
 * part of the address) and whether the user is available.
 */
public class UserPresence {

    private final String userId;
    private final boolean online;

    public UserPresence(String userId, boolean online) {
        this.userId = userId;
        this.online = online;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOnline() {
        return online;
    }

    @Override
    public String toString() {
        return "UserPresence{userId=" + userId + ", online=" + online + '}';
    }
}
