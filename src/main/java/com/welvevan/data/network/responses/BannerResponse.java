/*
 * Banner settings: an enabled flag plus action and image URLs, bound to "enabled", "action_url"
 * and "image_url".
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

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

    /**
     * A primitive boolean, so a reply without "enabled" parses as false and the banner reads as
     * disabled; the URL fields are null in that case.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("action_url")
    private String actionUrl;

    @SerializedName("image_url")
    private String imageUrl;

}
