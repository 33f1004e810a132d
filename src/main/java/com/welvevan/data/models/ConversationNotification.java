package com.welvevan.data.models;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Groups the push payloads for one conversation with its avatar.
 */
public class ConversationNotification {

    private String conversationId;
    private Bitmap avatar;

    /**
     * Left null until set; callers must handle a missing list.
     */
    private List<PushPayload> notificationMessagePayloads;

    public Bitmap getAvatar() {
        return avatar;
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<PushPayload> getNotificationMessagePayloads() {
        return notificationMessagePayloads;
    }

    public void setAvatar(Bitmap avatar) {
        this.avatar = avatar;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setNotificationMessagePayloads(List<PushPayload> notificationMessagePayloads) {
        this.notificationMessagePayloads = notificationMessagePayloads;
    }
}
