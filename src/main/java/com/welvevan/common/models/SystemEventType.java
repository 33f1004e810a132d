/*
 * Maps system event wire strings to constants; find matches exactly and case-sensitively,
 * returning UNKNOWN for anything else, null included.
 */
package com.welvevan.common.models;

public enum SystemEventType {
    UNKNOWN("unknown"),
    ACCOUNT_STATUS("account_status"),
    BALANCE("balance"),
    VENUS_STATUS("venus_status");

    /**
     * For example, "balance" gives BALANCE but "Balance" gives UNKNOWN.
     */
    public static SystemEventType find(String type) {
        for (SystemEventType elem : SystemEventType.values()) {
            if (elem.getType().equals(type)) {
                return elem;
            }
        }
        return UNKNOWN;
    }

    private final String type;

    SystemEventType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
