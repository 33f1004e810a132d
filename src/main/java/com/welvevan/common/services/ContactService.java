package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

/**
 * Service payload for contact messages: the shared person's phone, name and avatar (the same keys
 * as the attributes of ContactElement).
 */
public class ContactService implements MessageService {

    @SerializedName(value = "phone") private String phone;
    @SerializedName(value = "name") private String name;
    @SerializedName(value = "avatar") private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
