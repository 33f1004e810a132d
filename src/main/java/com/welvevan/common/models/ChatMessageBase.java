/*
 * Holds the message and chat type strings, read by Gson from message_type and chat_type, that
 * ChatMessage, TopUpOption and TopUpProduct inherit; the fields are protected so subclasses assign
 * them directly.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public class ChatMessageBase {

    @SerializedName("message_type")
    protected String messageType;

    @SerializedName("chat_type")
    protected String chatType;

    public String getChatType() {
        return chatType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
