/*
 * Pairs a ChatMessageViewModel with an ObjectType payload; both are set at construction and can be
 * replaced through setters.
 */
package com.welvevan.data.models;

public class MessageWrapper {
    private ChatMessageViewModel messageViewModel;
    private ObjectType messagePayload;

    public MessageWrapper(ChatMessageViewModel messageViewModel, ObjectType messagePayload) {
        this.messageViewModel = messageViewModel;
        this.messagePayload = messagePayload;
    }

    public ObjectType getMessagePayload() {
        return messagePayload;
    }

    public ChatMessageViewModel getMessageViewModel() {
        return messageViewModel;
    }

    public void setMessagePayload(ObjectType messagePayload) {
        this.messagePayload = messagePayload;
    }

    public void setMessageViewModel(ChatMessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
    }
}
