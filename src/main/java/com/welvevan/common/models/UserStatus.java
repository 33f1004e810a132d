/*
 * Holds a user id with an int status and a long active value, all set in the constructor and
 * changeable through setters; nothing here interprets the numbers.
 */
package com.welvevan.common.models;

public class UserStatus {
    private String userId;
    private int californiaActionStatus;
    private long active;

    /**
     * Stores its arguments as given, with no checks, so a null id or any number is accepted.
     */
    public UserStatus(String userId, int californiaActionStatus, long active) {
        this.userId = userId;
        this.californiaActionStatus = californiaActionStatus;
        this.active = active;
    }

    public long getActive() {
        return active;
    }

    public int getCaliforniaActionStatus() {
        return californiaActionStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setActive(long active) {
        this.active = active;
    }

    public void setCaliforniaActionStatus(int californiaActionStatus) {
        this.californiaActionStatus = californiaActionStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
