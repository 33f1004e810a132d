package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

/** The answer to group.create: the new group chat's id and its sync time. */
public class GroupResponse extends BaseResponse {
    @SerializedName("chat_id")
    private String conversationId;
    private long sync;

    public String getConversationId() {
        return conversationId;
    }

    public long getSync() {
        return sync;
    }
}
