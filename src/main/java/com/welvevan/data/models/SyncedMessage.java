/*
 * Copies a common ChatMessage's addressing, timing, content, status and type fields into a
 * subclass that adds a sync date taken from the message timestamp.
 */
package com.welvevan.data.models;

import java.util.Date;

import com.welvevan.common.models.ChatMessage;

import com.google.gson.annotations.SerializedName;

/**
 * ChatMessage here is the imported common.models type, which shadows the class of the same name in
 * this package.
 */
public class SyncedMessage extends ChatMessage {
    @SerializedName("sync_date")
    private Date syncDate;
    public SyncedMessage(ChatMessage message){
        setTo(message.getTo());
        setFrom(message.getFrom());
        setTimestamp(message.getTimestamp());
        setMessageId(message.getMessageId());
        setConversationId(message.getConversationId());
        setText(message.getText());
        setStatus(message.getStatus());
        setFromUserId(message.getFromUserId());
        setMessageType(message.getMessageType());
        setChatType(message.getChatType());
        // The sync date is set only when a timestamp exists. The timestamp is read as epoch
        // milliseconds, so 0 gives the epoch start.
        if(message.getTimestamp() != null)
            setSyncDate(new Date(message.getTimestamp()));
    }

    public Date getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Date syncDate) {
        this.syncDate = syncDate;
    }
}
