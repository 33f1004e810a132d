/*
 * Holds an animation event string and a duration for Gson to serialize; the constructor fills both
 * through the public setters, so the event string goes out under the key "anim_events".
 */
package com.welvevan.data.network.requests;

public class AnimationRequest {
    @com.google.gson.annotations.SerializedName("anim_events")
    String animEvents;

    long duration;

    public AnimationRequest(String animEvents, long duration){
        setAnimEvents(animEvents);
        setDuration(duration);
    }

    public void setAnimEvents(String animEvents) {
        this.animEvents = animEvents;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
