/*
 * Resolves an action string to its constant by exact match on the stored value, with UNKNOWN as
 * the fallback.
 */
package com.welvevan.data.models;

public enum ActionKind {
    UNKNOWN("unknown"),
    TENGE_LIKE("tenge_like");

    private final String action;

    ActionKind(String action) {
        this.action = action;
    }

    /**
     * A null argument is passed to String.equals, matches nothing, and so also yields UNKNOWN.
     */
    public static ActionKind find(String action) {
        for (ActionKind actionKind : values()) {
            if (actionKind.getAction().equals(action)) {
                return actionKind;
            }
        }

        return UNKNOWN;
    }

    public String getAction() {
        return action;
    }
}
