/*
 * Carries the forward block of a chat message, which MessageItemServiceDeserializer reads from the
 * key forward: the original author and, from msg_id, the forwarded message's id. It holds data
 * only.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class ForwardService implements MessageService {

    @SerializedName(value = "author")    private String author;
    @SerializedName(value = "msg_id") private String messageId;

    public String getAuthor(){
        return author;
    }

    public String getMessageId(){
        return messageId;
    }

    public void setAuthor(String author){
        this.author = author;
    }

    public void setMessageId(String messageId){
        this.messageId = messageId;
    }

}
