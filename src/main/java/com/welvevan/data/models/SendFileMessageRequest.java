/*
 * Holds everything needed to send a message with a file attachment between Android components.
 * That covers the message, conversation and sender and recipient ids, the text, the chat and
 * message types, a local file path and attachment type, and the message it replies to. Callers
 * create it empty and fill it through setters. writeToParcel and the Parcel constructor then move
 * all ten fields in one fixed order: the three enums are written as Serializable and the reply as
 * a nested Parcelable.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;

/**
 * A parcelable chat message that may carry one ChatMessageViewModel it replies to.
 */
public class SendFileMessageRequest implements Parcelable {
  private String messageId;
  private String conversationId;
  private String from;

  public String getMessageId() {
    return messageId;
  }

  public String getConversationId() {
    return conversationId;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  public String getText() {
    return text;
  }

  public ChatType getChatType() {
    return chatType;
  }

  public ChatMessageType getMessageType() {
    return messageType;
  }

  public String getFilePath() {
    return filePath;
  }

  public AttachmentType getFileType() {
    return fileType;
  }

  private String to;
  private String text;

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setChatType(ChatType chatType) {
    this.chatType = chatType;
  }

  public void setMessageType(ChatMessageType messageType) {
    this.messageType = messageType;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setFileType(AttachmentType fileType) {
    this.fileType = fileType;
  }

  private ChatType chatType;
  private ChatMessageType messageType;
  private String filePath;
  private AttachmentType fileType;
  /**
   * May be null; both writeToParcel and the Parcel constructor handle a missing reply.
   */
  private ChatMessageViewModel replyMessage;

  public ChatMessageViewModel getReplyMessage() {
    return replyMessage;
  }

  public void setReplyMessage(ChatMessageViewModel replyMessage) {
    this.replyMessage = replyMessage;
  }


  /**
   * Leaves every field null until its setter runs. Parcelling still works with null fields,
   * because writeString, writeSerializable and writeParcelable all accept null.
   */
  public SendFileMessageRequest() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.messageId);
    dest.writeString(this.conversationId);
    dest.writeString(this.from);
    dest.writeString(this.to);
    dest.writeString(this.text);
    // The enums go through Java serialization, which records them by constant name.
    dest.writeSerializable(this.chatType);
    dest.writeSerializable(this.messageType);
    dest.writeString(this.filePath);
    dest.writeSerializable(this.fileType);
    // Writes the reply's class name followed by its data, or a null marker when there is no reply,
    // which readParcelable turns back into null.
    dest.writeParcelable(this.replyMessage, flags);
  }

  protected SendFileMessageRequest(Parcel in) {
    this.messageId = in.readString();
    this.conversationId = in.readString();
    this.from = in.readString();
    this.to = in.readString();
    this.text = in.readString();
    this.chatType = (ChatType) in.readSerializable();
    this.messageType = (ChatMessageType) in.readSerializable();
    this.filePath = in.readString();
    this.fileType = (AttachmentType) in.readSerializable();
    // Uses ChatMessageViewModel's class loader so the nested Parcelable class can be found when the reply
    // is unpacked.
    this.replyMessage = in.readParcelable(ChatMessageViewModel.class.getClassLoader());
  }

  /**
   * Parcelable requires this creator so the system can rebuild single instances and arrays of this
   * type.
   */
  public static final Parcelable.Creator<SendFileMessageRequest> CREATOR = new Parcelable.Creator<SendFileMessageRequest>() {
    @Override
    public SendFileMessageRequest createFromParcel(Parcel source) {
      return new SendFileMessageRequest(source);
    }

    @Override
    public SendFileMessageRequest[] newArray(int size) {
      return new SendFileMessageRequest[size];
    }
  };
}
