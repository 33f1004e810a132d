/*
 * Carries the reply block of a chat message, which MessageItemServiceDeserializer reads from the
 * key reply: the quoted message's author, id, type and text. Its service field is always read as a
 * FileService, whatever msg_type says.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class ReplyService implements MessageService {

    @SerializedName(value = "author")        private String author;
    @SerializedName(value = "msg_id")        private String messageId;
    @SerializedName(value = "msg_type")      private String messageType;
    /**
     * Typed as FileService, so Gson maps any reply service object onto file fields. Keys that
     * FileService lacks are dropped, and msg_type is not consulted.
     */
    @SerializedName(value = "service")        private FileService service;
    @SerializedName(value = "text")          private String text;

    public String getAuthor(){
        return author;
    }

    public String getMessageId(){
        return messageId;
    }

    public String getMessageType(){
        return messageType;
    }

    public FileService getService(){
        return service;
    }

    public String getText(){
        return text;
    }

    public void setAuthor(String author){
        this.author = author;
    }

    public void setMessageId(String messageId){
        this.messageId = messageId;
    }

    public void setMessageType(String messageType){
        this.messageType = messageType;
    }

    public void setService(FileService service){
        this.service = service;
    }

    public void setText(String text){
        this.text = text;
    }

}
