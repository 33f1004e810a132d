/*
 * Maps group member roles to int ids, with Gson using lowercase role names and findById resolving
 * ids.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum MemberRole {
    /**
     * UNKNOWN has no SerializedName and is the fallback for ids such as 0 or 4.
     */
    UNKNOWN(-1),
    @SerializedName("member")
    MEMBER(1),
    @SerializedName("admin")
    ADMIN(2),
    @SerializedName("superadmin")
    SUPERADMIN(3);

    public static MemberRole findById(int id) {
        for (MemberRole elem : MemberRole.values()) {
            if (elem.getType() == id) {
                return elem;
            }
        }

        return UNKNOWN;
    }

    private int type;

    MemberRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
