/*
 * Sync reply that adds to BaseResponse six lists (profiles, chat messages, banned users and
 * conversations) along with a sync value and two flags. Only the mcduck flag carries a
 * SerializedName. The others bind by field name under the default naming policy, so renaming a
 * Java field changes the JSON key it reads.
 */
package com.welvevan.data.network.responses;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.data.models.BannedUser;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SyncResponse extends BaseResponse {

    public List<UserProfile> getActivity() {
        return activity;
    }

    public List<ChatMessage> getArchive() {
        return archive;
    }

    public List<BannedUser> getBanned() {
        return banned;
    }

    public List<ChatConversation> getChats() {
        return chats;
    }

    public List<UserProfile> getContacts() {
        return contacts;
    }

    public List<UserProfile> getDiff() {
        return diff;
    }

    public boolean isMcDuck() {
        return mcDuck;
    }

    public void setMcDuck(boolean mcDuck) {
        this.mcDuck = mcDuck;
    }

    public void setActivity(List<UserProfile> activity) {
        this.activity = activity;
    }

    public void setArchive(List<ChatMessage> archive) {
        this.archive = archive;
    }

    public void setBanned(List<BannedUser> banned) {
        this.banned = banned;
    }

    public void setChats(List<ChatConversation> chats) {
        this.chats = chats;
    }

    public void setContacts(List<UserProfile> contacts) {
        this.contacts = contacts;
    }

    public void setDiff(List<UserProfile> diff) {
        this.diff = diff;
    }

    public void setShowPush(boolean showPush) {
        this.showPush = showPush;
    }

    /**
     * Has no setter, so only parsing fills it, and it reads 0 when "sync" is missing.
     */
    public long getSync() {
        return sync;
    }

    public boolean isShowPush() {
        return showPush;
    }

    /**
     * A primitive, so a reply without "showPush" reads as false.
     */
    private boolean showPush;

    private long sync;

    /**
     * The JSON key is lowercase "mcduck" while the field is mcDuck, so this annotation is what
     * lets the value bind.
     */
    @SerializedName(value = "mcduck")
    private boolean mcDuck;

    /**
     * Each list is null, not empty, when its key is absent. Three of them hold UserProfile, so
     * activity, contacts and diff are told apart only by their keys.
     */
    private List<UserProfile> activity;
    private List<ChatMessage> archive;
    private List<BannedUser> banned;
    private List<ChatConversation> chats;
    private List<UserProfile> contacts;
    private List<UserProfile> diff;
}
