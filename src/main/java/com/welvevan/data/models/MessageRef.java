/*
 * Points at one chat message by its message id and author, and can be built empty, from a
 * MessageMeta entity, or from a Parcel. Two references are equal when both fields match, with null
 * matching only null.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.entities.MessageMeta;

public class MessageRef implements Parcelable {

    private String messageId;
    private String author;

    public MessageRef(){}

    /**
     * Takes both values out of the MessageMeta at construction, so later setter calls on that
     * entity are not seen here.
     */
    public MessageRef(MessageMeta messageMeta) {
        this.messageId = messageMeta.getMessageId();
        this.author = messageMeta.getAuthor();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageRef)) return false;

        MessageRef other = (MessageRef) obj;
        // The check is null-safe per field, so two references with a null author and the same id
        // still match.
        return (messageId == null ? other.messageId == null : messageId.equals(other.messageId))
                && (author == null ? other.author == null : author.equals(other.author));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message id is written before the author, and the Parcel constructor must read them
        // in that same order.
        dest.writeString(this.messageId);
        dest.writeString(this.author);
    }

    protected MessageRef(Parcel in) {
        this.messageId = in.readString();
        this.author = in.readString();
    }

    public static final Creator<MessageRef> CREATOR = new Creator<MessageRef>() {
        @Override
        public MessageRef createFromParcel(Parcel source) {
            return new MessageRef(source);
        }

        @Override
        public MessageRef[] newArray(int size) {
            return new MessageRef[size];
        }
    };
}
