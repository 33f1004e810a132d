/*
 * Carries the service payload of avatar_action messages, which MessageItemServiceDeserializer
 * fills through Gson: the action string, the avatar_id, and an image link read from the key url
 * into avatarUrl. It is a plain holder whose setters only store values.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class AvatarActionService implements MessageService {

    @SerializedName(value = "action")    private String action;
    @SerializedName(value = "url") private String avatarUrl;
    @SerializedName(value = "avatar_id") private String avatarId;

    public String getAction(){
        return action;
    }

    public String getAvatarId(){
        return avatarId;
    }

    public String getAvatarUrl(){
        return avatarUrl;
    }

    public void setAction(String action){
        this.action = action;
    }

    public void setAvatarId(String avatarId){
        this.avatarId = avatarId;
    }

    public void setAvatarUrl(String avatarUrl){
        this.avatarUrl = avatarUrl;
    }
}
