/*
 * Adds to BaseResponse a single ChatMessage read from the JSON key "serv"; getMessageItem()
 * returns null when the reply lacks that key.
 */
package com.welvevan.data.network.responses;

import com.welvevan.common.models.ChatMessage;
import com.google.gson.annotations.SerializedName;

public class MessageResponse extends BaseResponse {

    public ChatMessage getMessageItem() {
        return messageItem;
    }

    public void setMessageItem(ChatMessage messageItem) {
        this.messageItem = messageItem;
    }

    @SerializedName("serv")
    private ChatMessage messageItem;


}
