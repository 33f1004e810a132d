/*
 * Carries one chat activity as a mutable bean filled through setters. Its identity for equals and
 * hashCode is only the author and conversation pair, so events that differ in type, time or
 * recipient still compare equal.
 */
package com.welvevan.realtime.events;

import com.welvevan.common.models.ChatActivityType;

public class ChatEvent extends RealtimeEvent {
    private String authorId;
    private String authorName;
    private String conversationId;
    private ChatActivityType eventType;
    private long timestamp;
    private String toUser;
    private boolean group;

    /**
     * Two events are equal when they are the same class and share authorId and conversationId.
     * Both fields are dereferenced directly, so they must be set before comparing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatEvent that = (ChatEvent) o;

        if (!authorId.equals(that.authorId)) return false;

        return conversationId.equals(that.conversationId);
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getConversationId() {
        return conversationId;
    }

    public ChatActivityType getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToUser() {
        return toUser;
    }

    /**
     * Combines the same two fields as equals with the usual 31 multiplier, so equal events land in
     * one hash bucket. For example, a HashSet keeps only one event per author and conversation.
     */
    @Override
    public int hashCode() {
        int result = authorId.hashCode();
        result = 31 * result + conversationId.hashCode();
        return result;
    }

    public boolean isGroup() {
        return group;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setEventType(ChatActivityType eventType) {
        this.eventType = eventType;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }
}
