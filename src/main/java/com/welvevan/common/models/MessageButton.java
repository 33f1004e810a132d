/*
 * Holds one button of a pulling message as Gson reads it: the title text and, under the JSON key
 * id, the ButtonAction it triggers.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public class MessageButton {

    @SerializedName(value = "title")    private String title;
    @SerializedName(value = "id") private ButtonAction type;

    public String getTitle(){
        return title;
    }

    public ButtonAction getType(){
        return type;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setType(ButtonAction type){
        this.type = type;
    }
}
