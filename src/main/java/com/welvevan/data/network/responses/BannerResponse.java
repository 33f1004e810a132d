package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class BannerResponse {

    public String getActionUrl() {
        return actionUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonFieldName("enabled")
    private boolean enabled;

    @JsonFieldName("action_url")
    private String actionUrl;

    @JsonFieldName("image_url")
    private String imageUrl;

}
