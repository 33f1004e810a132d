package com.welvevan.common.models;

import serialization.JsonFieldName;

/**
 * JSON uses role names, while findById uses the numeric codes; the two mappings are separate.
 */
public enum MemberRole {
    UNKNOWN(-1),
    @JsonFieldName("member")
    MEMBER(1),
    @JsonFieldName("admin")
    ADMIN(2),
    @JsonFieldName("superadmin")
    SUPERADMIN(3);

    /**
     * Unmatched ids yield UNKNOWN.
     */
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
