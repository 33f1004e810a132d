/*
 * Maps a status string to a transaction state constant, defaulting to UNKNOWN.
 */
package com.welvevan.data.models;

public enum  TransactionStatus {
    UNKNOWN("unknown"),
    IN_PROGRESS("in_progress"),
    FINISHED("finished"),
    ERROR("error"),
    UNSUPPORTED("unsupported");

    private String status;

    TransactionStatus(String status) {
        this.status = status;
    }

    /**
     * Matching is exact and case-sensitive: null and "done" both return UNKNOWN, while "finished"
     * returns FINISHED.
     */
    public static TransactionStatus find(String status) {
        for (TransactionStatus type : values()) {
            if (type.status.equals(status)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public String getStatus() {
        return status;
    }
}
