/*
 * Realm-stored link from a user id to a banned flag, with plain accessors and no checks. banned is
 * false until it is set.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;

public class UserStatusEntity extends RealmObject {
    private String  userId;
    private boolean banned;

    public UserStatusEntity() {
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
