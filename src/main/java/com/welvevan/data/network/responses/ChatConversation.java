package com.welvevan.data.network.responses;

/**
 * One chat as the server lists it; most field names differ from their JSON keys, so keys must be
 * changed in the annotations.
 */
public class ChatConversation {

    @f9.c_2("chat_id")
    private String conversationId;

    @f9.c_2("chat_type")
    private String chatType;

    @f9.c_2("group_name")
    private String name;

    @f9.c_2("user_count")
    private int memberCount;

    @f9.c_2("created_at")
    private long createdAt;

    @f9.c_2("unread")
    private int unread;

    /**
     * Boolean "is_left" and long "left" are separate keys; isLeft and getLeftTime read different
     * values.
     */
    @f9.c_2("is_left")
    private boolean left;

    /**
     * Long timestamp under "left", distinct from the boolean is_left above.
     */
    @f9.c_2("left")
    private long leftTime;

    /**
     * Like leftTime, a long read from the key "cleared"; stays 0 when the key is absent.
     */
    @f9.c_2("cleared")
    private long clearedTime;

    /**
     * Long from the key "deleted"; 0 when absent.
     */
    @f9.c_2("deleted")
    private long deletedTime;


    /**
     * Key "user_id"; kept apart from conversationId, which comes from "chat_id".
     */
    @f9.c_2("user_id")
    private String userId;

    @f9.c_2("member_updated_at")
    private long memberUpdatedAt;

    @f9.c_2("photo_url")
    private String avatar;

    /**
     * Unannotated, so it binds to the key "version" by field name.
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
