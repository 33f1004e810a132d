/*
 * Adds to BaseResponse a contact list, a user count and a sync value.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ContactsResponse extends BaseResponse {

    public List<UserProfile> getContacts() {
        return contacts;
    }

    public int getUserCount() {
        return userCount;
    }

    /**
     * There is no setter for sync, so only parsing of the "sync" key fills it, and a missing key
     * leaves 0.
     */
    public long getSync() {
        return sync;
    }

    public void setContacts(List<UserProfile> contacts) {
        this.contacts = contacts;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @SerializedName("user_count")
    private int userCount;

    @SerializedName("sync")
    private long sync;

    /**
     * Has no SerializedName, so it binds only if the parser maps the plain field name "contacts".
     */
    private List<UserProfile> contacts;

}
