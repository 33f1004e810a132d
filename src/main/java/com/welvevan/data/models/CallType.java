/*
 * Maps the call kinds to fixed integer ids (incoming 0, outgoing 1, missed 2), and getType and
 * find convert between them.
 */
package com.welvevan.data.models;

public enum CallType {
    INCOMING(0),
    OUTGOING(1),
    MISSED(2);

    private int type;

    CallType(int type) {
        this.type = type;
    }

    /**
     * Unlike the ButtonAction and TransactionType lookups, an unknown id such as 3 throws
     * IllegalArgumentException instead of returning a default.
     */
    public static CallType find(int type) {
        for(CallType callType: CallType.values()) {
            if(callType.type == type) {
                return callType;
            }
        }
        throw new IllegalArgumentException("No CallType with id: " + type);
    }

    public int getType() {
        return type;
    }
}
