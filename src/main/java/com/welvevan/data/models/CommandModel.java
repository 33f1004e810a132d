/*
 * Carries one conversation command: which command, which object it targets, when it was issued and
 * the object's own timestamp, plus an id. It is built either directly from a command type and
 * object id, or from a stored SyncCommand whose values are copied across field by field.
 */
package com.welvevan.data.models;

import com.welvevan.data.entities.SyncCommand;

import java.util.Date;

public class CommandModel {

    private String id;
    private Date timestamp, objectTimestamp;
    private ConversationCommand commandType;
    private String objectId;

    public CommandModel() {
    }

    /**
     * Leaves id and both timestamps null; only the command and its target are set.
     */
    public CommandModel(ConversationCommand commandType, String objectId) {
        this.commandType = commandType;
        this.objectId = objectId;
    }

    /**
     * Both long timestamps are wrapped with new Date(long), which reads them as milliseconds since
     * the epoch; the stored command type is resolved through ConversationCommand.find.
     */
    public CommandModel(SyncCommand syncCommand) {
        this.setId(syncCommand.getId());
        this.setTimestamp(new Date(syncCommand.getTimestamp()));
        this.setCommandType(ConversationCommand.find(syncCommand.getCommandType()));
        this.setObjectId(syncCommand.getObjectId());
        this.setObjectTimestamp(new Date(syncCommand.getObjectTimestamp()));
    }

    public ConversationCommand getCommandType() {
        return commandType;
    }

    public String getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getObjectTimestamp() {
        return objectTimestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setCommandType(ConversationCommand commandType) {
        this.commandType = commandType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectTimestamp(Date objectTimestamp) {
        this.objectTimestamp = objectTimestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
