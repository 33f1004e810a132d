/*
 * Extends BaseResponse with the latest version string and a force_update flag.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class VersionResponse extends BaseResponse {

    /**
     * False when the key is missing.
     */
    @SerializedName("force_update")
    private boolean forceUpdate;

    /**
     * A string, so comparing versions is left to callers; it is null when absent.
     */
    @SerializedName("latest")
    private String latest;

    public VersionResponse() {
    }

    public String getLatest() {
        return latest;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }
}
