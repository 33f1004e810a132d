package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Permission flags the device reports for push, fitness, contacts and camera.
 */
public class PermissionsRequest {

    @SerializedName("push")
    private boolean push;
    @SerializedName("fitness")
    private boolean fitness;
    @SerializedName("contacts")
    private boolean contacts;
    @SerializedName("camera")
    private boolean camera;

    /**
     * Short form that always reports push and fitness as granted.
     */
    public PermissionsRequest(boolean contacts, boolean camera) {
        this(true, true, contacts, camera);
    }

    public PermissionsRequest(boolean push, boolean fitness, boolean contacts, boolean camera) {
        this.push = push;
        this.fitness = fitness;
        this.contacts = contacts;
        this.camera = camera;
    }

    public boolean isCamera() {
        return camera;
    }

    public boolean isContacts() {
        return contacts;
    }

    public boolean isFitness() {
        return fitness;
    }

    public boolean isPush() {
        return push;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setContacts(boolean contacts) {
        this.contacts = contacts;
    }

    public void setFitness(boolean fitness) {
        this.fitness = fitness;
    }

    public void setPush(boolean push) {
        this.push = push;
    }
}
