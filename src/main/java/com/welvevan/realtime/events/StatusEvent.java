/*
 * Status report of a detected activity type and whether it is active; the no-argument form stands
 * for an unknown, inactive status.
 */
package com.welvevan.realtime.events;

import com.welvevan.common.models.DetectedActivityType;

public class StatusEvent extends RealtimeEvent {
    /**
     * Package-private with no setters, so only this package can change it after construction.
     */
    DetectedActivityType statusType;
    boolean active;

    public StatusEvent() {
        this.statusType = DetectedActivityType.UNKNOWN;
        this.active = false;
    }

    public StatusEvent(DetectedActivityType statusType, boolean active) {
        this.statusType = statusType;
        this.active = active;
    }

    public DetectedActivityType getStatusType() {
        return this.statusType;
    }

    public boolean isActive() {
        return this.active;
    }
}
