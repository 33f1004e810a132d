/*
 * Two boxed flags, "is_all_completed" and "state", which GameStateFinanceResponse wraps under
 * "data". Because they are boxed, a missing key gives null.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CompletionFlagsResponse {

    /**
     * Returns the "is_all_completed" value despite the shorter method name.
     */
    public Boolean getCompletion() {
        return is_all_completed;
    }

    public Boolean getState() {
        return state;
    }

    public void setCompletion(Boolean is_all_completed) {
        this.is_all_completed = is_all_completed;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    @SerializedName("is_all_completed")
    private Boolean is_all_completed;

    @SerializedName("state")
    private Boolean state;
}
