/*
 * Holds one item of a pulling message as Gson reads it: an AnimationType named under the key
 * animation and a link taken only from the key url_android.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public class MessageItem {

    @SerializedName(value = "animation")    private AnimationType animation;
    @SerializedName(value = "url_android") private String url;

    public AnimationType getAnimation(){
        return animation;
    }

    public String getUrl(){
        return url;
    }

    public void setAnimation(AnimationType animation){
        this.animation = animation;
    }

    public void setUrl(String url){
        this.url = url;
    }
}
