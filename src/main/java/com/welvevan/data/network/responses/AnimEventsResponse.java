/*
 * Wraps the single string under anim_events; Gson leaves it null when the key is absent.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class AnimEventsResponse {

    public AnimEventsResponse() {
    }

    @SerializedName("anim_events")
    String animEvents;

    public String getAnimEvents() {
        return animEvents;
    }
}
