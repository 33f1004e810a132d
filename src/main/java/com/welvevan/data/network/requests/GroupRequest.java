/*
 * Carries group data for Gson: an id, a name sent as "group_name", a photo URL sent as
 * "photo_url", a list of member profiles and a list of phone strings.
 */
package com.welvevan.data.network.requests;

import com.welvevan.data.network.responses.UserProfile;

import java.util.List;

/**
 * With no declared constructor, every field starts as null and is filled only through the setters;
 * under Gson defaults, fields still null are left out of the JSON.
 */
public class GroupRequest {
    /**
     * Has no SerializedName, so under Gson's default naming the key is "groupId" exactly as the
     * field is spelled.
     */
    private String groupId;
    @com.google.gson.annotations.SerializedName("group_name")
    private String groupName;
    /**
     * Each UserProfile in the list is serialized as a nested JSON object.
     */
    private List<UserProfile> members;
    @com.google.gson.annotations.SerializedName("photo_url")
    private String photoURL;
    private List<String> phones;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<UserProfile> getMembers() {
        return members;
    }

    public List<String> getPhones() {
        return phones;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(List<UserProfile> members) {
        this.members = members;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }
}
