/*
 * Realm-stored record of three strings: an action, an avatar id and an avatar URL. It has plain
 * getters and setters with no checks, so any field may be null.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;

public class AvatarActionEntity  extends RealmObject {

    private String action;
    private String avatarId;
    private String avatarUrl;

    public String getAction() {
        return action;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

}
