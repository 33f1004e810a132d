/*
 * Carries the service payload of pulling messages: a name, a text, and two lists that Gson fills
 * with MessageButton and MessageItem objects. Each button's id becomes a ButtonAction and each
 * item's animation becomes an AnimationType.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;
import com.welvevan.common.models.MessageButton;
import com.welvevan.common.models.MessageItem;

import java.util.List;

public class PullingService implements MessageService {

    /**
     * A missing buttons or items key leaves the list null rather than empty, so callers must check
     * before iterating; the getters hand back the list itself.
     */
    @SerializedName(value = "buttons")   private List<MessageButton> buttons;
    @SerializedName(value = "items")     private List<MessageItem> items;
    @SerializedName(value = "name")      private String name;
    @SerializedName(value = "text")      private String text;


    public List<MessageButton> getButtons(){
        return buttons;
    }

    public List<MessageItem> getItems(){
        return items;
    }

    public String getName(){
        return name;
    }

    public String getText(){
        return text;
    }

    public void setButtons(List<MessageButton> buttons){
        this.buttons = buttons;
    }

    public void setItems(List<MessageItem> items){
        this.items = items;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setText(String text){
        this.text = text;
    }


}
