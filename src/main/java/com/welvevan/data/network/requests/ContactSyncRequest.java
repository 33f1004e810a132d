/*
 * Pairs a list of phone strings with a uid for Gson to serialize. The constructor routes both
 * through the setters, and the list reference is kept as given rather than copied.
 */
package com.welvevan.data.network.requests;

import java.util.List;

public class ContactSyncRequest {
    List<String> phones;
    String uid;
    public ContactSyncRequest(List<String> phones, String uid){
        setPhones(phones);
        setUid(uid);
    }
    public List<String> getPhones() {
        return phones;
    }

    public String getUid() {
        return uid;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
