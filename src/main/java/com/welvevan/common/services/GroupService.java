/*
 * Carries the service payload shared by all five group events (add, delete, new, icon change and
 * name change), which MessageItemServiceDeserializer reads into this one class. Gson fills the
 * photo link, name, owner and user count from the keys shown.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class GroupService implements MessageService {

    @SerializedName(value = "photo_url")     private String avatar;
    @SerializedName(value = "group_name")    private String groupName;
    @SerializedName(value = "group_owner")   private String owner;
    @SerializedName(value = "user_count")    private int userCount;

    private String[] phones;

    public String getAvatar(){
        return avatar;
    }

    public String getGroupName(){
        return groupName;
    }

    public String getOwner(){
        return owner;
    }

    public String[] getPhones(){
        return phones;
    }

    public int getUserCount(){
        return userCount;
    }

    public void setAvatar(String avatar){
        this.avatar = avatar;
    }

    public void setGroupName(String groupName){
        this.groupName = groupName;
    }

    public void setOwner(String owner){
        this.owner = owner;
    }

    public void setPhones(String[] phones){
        this.phones = phones;
    }

    public void setUserCount(int userCount){
        this.userCount = userCount;
    }
}
