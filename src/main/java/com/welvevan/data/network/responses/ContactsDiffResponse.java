/*
 * Extends BaseResponse with two UserProfile lists, contacts and diff, matched by field name.
 * Either list is null when its key is absent, and the getters hand out the stored lists directly.
 */
package com.welvevan.data.network.responses;

import java.util.List;

public class ContactsDiffResponse extends BaseResponse {

    private List<UserProfile> contacts;
    private List<UserProfile> diff;

    public ContactsDiffResponse() {
    }

    public List<UserProfile> getContacts() {
        return contacts;
    }

    public List<UserProfile> getDiff() {
        return diff;
    }

    public void setContacts(List<UserProfile> contacts) {
        this.contacts = contacts;
    }

    public void setDiff(List<UserProfile> diff) {
        this.diff = diff;
    }
}
