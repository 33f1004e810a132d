/*
 * Tracks a file's load progress as an int status.
 */
package com.welvevan.common.models;

public enum FileLoadStatus {
    NOT_LOADED(0),
    LOADING(1),
    LOADED(2);

    /**
     * Unlike the other lookups, this one has no fallback: an unknown status such as 3 throws
     * IllegalArgumentException.
     */
    public static FileLoadStatus find(int status) {
        for (FileLoadStatus elem : FileLoadStatus.values()) {
            if (elem.getStatus() == status) {
                return elem;
            }
        }

        throw new IllegalArgumentException("FileStatus does not exist with id: " + status);
    }

    private int status;

    FileLoadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
