package com.welvevan.data.models;

/**
 * Pairs a conversation id with a timestamp; the unit of the long is set by whoever builds it.
 */
public class ConversationTime {

    private String conversationId;
    private long timestamp;

    public ConversationTime(String conversationId, long timestamp) {
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
