package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class CompletionFlagsResponse {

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

    @JsonFieldName("is_all_completed")
    private Boolean is_all_completed;

    @JsonFieldName("state")
    private Boolean state;
}
