/*
 * Describes one chat as the server sends it: Gson copies each JSON key named in an annotation into
 * the matching field, and the getters and setters only read and write those fields, with no checks
 * or derived values. Primitive fields keep 0 or false when their key is missing, and String fields
 * stay null.
 */
package com.welvevan.data.network.responses;

public class ChatConversation {

    @com.google.gson.annotations.SerializedName("chat_id")
    private String conversationId;

    @com.google.gson.annotations.SerializedName("chat_type")
    private String chatType;

    /**
     * Filled from "group_name", so getName returns that key's value whatever the chat type is.
     */
    @com.google.gson.annotations.SerializedName("group_name")
    private String name;

    @com.google.gson.annotations.SerializedName("user_count")
    private int memberCount;

    @com.google.gson.annotations.SerializedName("created_at")
    private long createdAt;

    @com.google.gson.annotations.SerializedName("unread")
    private int unread;

    /**
     * Leaving is split over two keys: "is_left" sets this flag and "left" sets leftTime. The class
     * does not tie them together, so each must be read on its own.
     */
    @com.google.gson.annotations.SerializedName("is_left")
    private boolean left;

    @com.google.gson.annotations.SerializedName("left")
    private long leftTime;

    /**
     * Like deletedTime and leftTime, this stays 0 when the key is missing or its JSON value is
     * null, because Gson does not assign null to a primitive.
     */
    @com.google.gson.annotations.SerializedName("cleared")
    private long clearedTime;

    @com.google.gson.annotations.SerializedName("deleted")
    private long deletedTime;


    @com.google.gson.annotations.SerializedName("user_id")
    private String userId;

    @com.google.gson.annotations.SerializedName("member_updated_at")
    private long memberUpdatedAt;

    @com.google.gson.annotations.SerializedName("photo_url")
    private String avatar;

    /**
     * Has no annotation, so under Gson's default naming the key "version" fills it, and it stays 0
     * without that key.
     */
    private int version;


    public String getAvatar() {
        return avatar;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getChatType() {
        return chatType;
    }

    public String getName() {
        return name;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }


    public int getUnread() {
        return unread;
    }

    public boolean isLeft() { return left; }

    public long getLeftTime() {
        return leftTime;
    }

    public long getClearedTime() {
        return clearedTime;
    }

    public long getDeletedTime() {
        return deletedTime;
    }

    public long getMemberUpdatedAt() {
        return memberUpdatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setClearedTime(long clearedTime) {
        this.clearedTime = clearedTime;
    }

    public void setDeletedTime(long deletedTime) {
        this.deletedTime = deletedTime;
    }

    public void setMemberUpdatedAt(long memberUpdatedAt) {
        this.memberUpdatedAt = memberUpdatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
