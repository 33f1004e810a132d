/*
 * Names each kind of chat message by its wire string. MessageItemServiceDeserializer passes the
 * raw message_type to find and switches on the result to choose how to read the service payload.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum ChatMessageType {
    UNKNOWN("unknown"),
    @SerializedName(value = "groupchat") GROUP_CHAT("groupchat"),
    @SerializedName(value = "chat") CHAT("chat"),
    @SerializedName(value = "group_add") GROUP_ADD("group_add"),
    @SerializedName(value = "group_new") GROUP_NEW("group_new"),
    @SerializedName(value = "group_del") GROUP_DEL("group_del"),
    @SerializedName(value = "group_icon_change") GROUP_ICON_CHANGED("group_icon_change"),
    @SerializedName(value = "group_name_change") GROUP_NAME_CHANGED("group_name_change"),
    @SerializedName(value = "file") FILE("file"),
    @SerializedName(value = "call") CALL("call"),
    @SerializedName(value = "mcduck") MC_DUCK("mcduck"),
    @SerializedName(value = "crypto") CRYPTO("crypto"),
    @SerializedName(value = "papyrus") PAPYRUS("papyrus"),
    @SerializedName(value = "extra") EXTRA("extra"),
    @SerializedName(value = "card") CARD("card"),
    @SerializedName(value = "pulling") PULLING("pulling"),
    @SerializedName(value = "contact") CONTACT("contact"),
    @SerializedName(value = "location") LOCATION("location"),
    @SerializedName(value = "avatar_action") AVATAR_ACTION("avatar_action");

    private final String type;

    ChatMessageType(String chatType) {
        this.type = chatType;
    }

    /**
     * Never returns null: an unmatched or null string gives UNKNOWN. This lets the deserializer's
     * switch run without a null check, since switching on a null enum would throw.
     */
    public static ChatMessageType find(String type) {
        for (ChatMessageType t : ChatMessageType.values()) {
            if (t.getType().equals(type)) return t;
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}
