package com.welvevan.data.models;

/**
 * Pairs a message view model with its payload object; either one may be null.
 */
public class MessageWrapper {
    private ChatMessage4 messageViewModel;
    private ObjectType messagePayload;

    public MessageWrapper(ChatMessage4 messageViewModel, ObjectType messagePayload) {
        this.messageViewModel = messageViewModel;
        this.messagePayload = messagePayload;
    }

    public ObjectType getMessagePayload() {
        return messagePayload;
    }

    public ChatMessage4 getMessageViewModel() {
        return messageViewModel;
    }

    public void setMessagePayload(ObjectType messagePayload) {
        this.messagePayload = messagePayload;
    }

    public void setMessageViewModel(ChatMessage4 messageViewModel) {
        this.messageViewModel = messageViewModel;
    }
}
