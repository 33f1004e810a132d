package com.welvevan.data.network.requests;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Device uid plus the language used for server replies.
 */
public class UserRequest {

    @SerializedName("uid")
    private String uid;

    @SerializedName("lang")
    private String lang;

    public UserRequest(String uid) {
        this.uid = uid;
        // Taken from the default locale when built, so a later locale change is not seen.
        lang = Locale.getDefault().getLanguage();
    }

    public String getLang() {
        return lang;
    }

    public String getUid() {
        return uid;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
