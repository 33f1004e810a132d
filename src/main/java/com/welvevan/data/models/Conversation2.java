package com.welvevan.data.models;

/**
 * A pair of messages, one in each direction, under one conversation id. Either side may be null
 * until it is set.
 */
public class Conversation2 {
    private String id;
    private ChatMessage3 from;
    private ChatMessage3 to;

    public ChatMessage3 getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public ChatMessage3 getTo() {
        return to;
    }

    public void setFrom(ChatMessage3 from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTo(ChatMessage3 to) {
        this.to = to;
    }
}
