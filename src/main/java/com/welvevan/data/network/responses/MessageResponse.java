package com.welvevan.data.network.responses;

import com.welvevan.common.models.ChatMessage;
import json.JsonFieldName;

public class MessageResponse extends BaseResponse {

    public ChatMessage getMessageItem() {
        return messageItem;
    }

    public void setMessageItem(ChatMessage messageItem) {
        this.messageItem = messageItem;
    }

    @JsonFieldName("serv")
    private ChatMessage messageItem;


}
