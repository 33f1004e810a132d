/*
 * Mutable holder for one chat message: chat type, conversation id, sender, recipient, message
 * type, text and a MessageService reference. It has no constructor or validation, so every field
 * is null until its setter runs. Callers fill the fields they need one by one.
 */
package com.welvevan.data.models;

import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.services.MessageService;

public class MessageData {

    private ChatType chatType;
    private String conversationId;
    private String from;
    private ChatMessageType messageType;
    private String text;
    private String to;
    /**
     * Holds a service object alongside the plain data fields; nothing in this class calls it.
     */
    private MessageService service;

    public ChatType getChatType() {
        return chatType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public ChatMessageType getMessageType() {
        return messageType;
    }

    public MessageService getService() {
        return service;
    }

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessageType(ChatMessageType messageType) {
        this.messageType = messageType;
    }

    public void setService(MessageService service) {
        this.service = service;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
