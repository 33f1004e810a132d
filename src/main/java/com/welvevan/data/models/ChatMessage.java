/*
 * Builds a chat message view model from a stored parent message and carries it between Android
 * components as a Parcelable. Construction decodes file details from the JSON service payload and
 * wraps the author. The main constructor, the Parcel constructor and the setters all fill the same
 * five fields. equals compares those fields, and isLoaded checks them to tell whether any content
 * is present.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.services.FileService;
import com.welvevan.data.entities.ParentMessage;
import com.welvevan.data.repositories.mappers.ModelMapper;

public class ChatMessage implements Parcelable {
    String messageId;
    String text;
    ChatMessageType messageType;
    UserProfile author;
    FileInformationViewModel fileInformationViewModel;

    /**
     * The type is resolved from the stored type string before the service payload is read, because
     * the payload is decoded only in the FILE case.
     */
    public ChatMessage(Gson gson, ParentMessage message) {
        messageId = message.getMessageId();
        text = message.getText();
        messageType = ChatMessageType.find(message.getMessageType());

        // A null or empty service string skips decoding. For FILE, the JSON is parsed into a
        // FileService and mapped to view data. Every other type leaves fileInformationViewModel
        // null.
        if (!TextUtils.isEmpty(message.getService())) {
            switch (messageType) {
                case FILE:
                    FileService fileService = gson.fromJson(message.getService(), FileService.class);
                    fileInformationViewModel = ModelMapper.from(fileService);
                    break;
            }
        }

        // The author stays null when the parent message has none.
        if (message.getAuthor() != null) {
            author = new UserProfile(message.getAuthor());
        }
    }

    /**
     * Compares id, text, file data, type and author, each in a null-safe way; two messages are
     * equal only when all five match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessage)) {
            return false;
        }

        ChatMessage that = (ChatMessage) o;

        // A null messageId is allowed, since isLoaded treats a null id as valid.
        if (this.messageId != null ? !messageId.equals(that.messageId) : that.messageId != null) {
            return false;
        }

        if (this.text != null ? !text.equals(that.text) : (that).text != null) {
            return false;
        }

        if (this.fileInformationViewModel != null ? !fileInformationViewModel.equals(that.fileInformationViewModel) : that.fileInformationViewModel != null) {
            return false;
        }

        if (this.messageType != null ? !this.messageType.equals(that.messageType) : that.messageType != null) {
            return false;
        }

        return (this.author != null ? this.author.equals(that.author) : that.author == null);
    }

    public UserProfile getAuthor() {
        return author;
    }

    public FileInformationViewModel getFileInformationViewModel() {
        return fileInformationViewModel;
    }

    public String getMessageId() {
        return messageId;
    }

    public ChatMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns true when the id is null or when any of text, author or file data is set. For
     * example, id "42" with all three null returns false.
     */
    public boolean isLoaded() {
        return messageId == null
                || text != null
                || author != null
                || fileInformationViewModel != null;
    }

    public void setAuthor(UserProfile author) {
        this.author = author;
    }

    public void setFileInformationViewModel(FileInformationViewModel fileInformationViewModel) {
        this.fileInformationViewModel = fileInformationViewModel;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(ChatMessageType messageType) {
        this.messageType = messageType;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, text, type, file data, author, and the Parcel
        // constructor below must read them in that same order.
        dest.writeString(this.messageId);
        dest.writeString(this.text);
        dest.writeSerializable(this.messageType);
        dest.writeParcelable(this.fileInformationViewModel, flags);
        dest.writeParcelable(this.author, flags);
    }

    /**
     * Each nested Parcelable is read with its own class's loader, so its type can be resolved
     * during unparceling.
     */
    protected ChatMessage(Parcel in) {
        this.messageId = in.readString();
        this.text = in.readString();
        this.messageType = (ChatMessageType) in.readSerializable();
        this.fileInformationViewModel = in.readParcelable(FileInformationViewModel.class.getClassLoader());
        this.author = in.readParcelable(UserProfile.class.getClassLoader());
    }

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
