/*
 * Models one chat message as Gson maps it from JSON, adding addressing, ids, text, status and
 * optional reply, forward, call and button data to ChatMessageBase's message and chat type. The
 * type parameter T fixes which MessageService subtype the service payload is, so getService
 * returns it without a cast. The copy constructor copies every field, the inherited ones included,
 * through the source's getters.
 */
package com.welvevan.common.models;

import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.MessageService;
import com.welvevan.common.services.ReplyService;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChatMessage<T extends MessageService> extends ChatMessageBase {

    @SerializedName("to")
    private String to;

    @SerializedName("from")
    private String from;

    /**
     * Filled from the JSON key "sync"; because it is a boxed Long, it is null when the key is
     * absent.
     */
    @SerializedName("sync")
    private Long timestamp;

    @SerializedName("msg_id")
    private String messageId;

    @SerializedName("chat_id")
    private String conversationId;

    /**
     * This field has no SerializedName, and neither do service, status, callInfo or hasTag, so
     * Gson matches them by field name.
     */
    private String text;

    private T service;

    /**
     * Gson maps it through MessageStatus's SerializedName values, so "sended" becomes SENT.
     */
    private MessageStatus status;

    /**
     * Comes from "group_from" and is separate from the from field, which has its own key.
     */
    @SerializedName("group_from")
    private String fromUserId;

    private CallInfo callInfo;

    /**
     * Primitive, so a missing key or the no-arg constructor leaves it false.
     */
    private boolean hasTag;

    @SerializedName("reply")
    private ReplyService replyService;

    @SerializedName("forward")
    private ForwardService forwardService;

    @SerializedName("buttons")
    private List<ButtonConfig> buttons;

    /**
     * Leaves every field null except hasTag, which is false, until setters or Gson fill them.
     */
    public ChatMessage() {
    }

    public List<ButtonConfig> getButtons() {
        return buttons;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public String getConversationId() {
        return conversationId;
    }

    public ForwardService getForwardService() {
        return forwardService;
    }

    public String getFrom() {
        return from;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getMessageId() {
        return messageId;
    }

    public ReplyService getReplyService() {
        return replyService;
    }

    public T getService() {
        return service;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTo() {
        return to;
    }

    public boolean isHasTag() {
        return hasTag;
    }

    public void setButtons(List<ButtonConfig> buttons) {
        this.buttons = buttons;
    }

    public void setCallInfo(CallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setForwardService(ForwardService forwardService) {
        this.forwardService = forwardService;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReplyService(ReplyService replyService) {
        this.replyService = replyService;
    }

    public void setService(T service) {
        this.service = service;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Shallow copy: the new message points at the same service, reply, forward, call and button
     * objects as the source.
     */
    public ChatMessage(ChatMessage<T> chatMessage) {
        // messageType is protected in ChatMessageBase, so it is set here directly, just like this
        // class's own fields.
        this.messageType = chatMessage.getMessageType();
        this.chatType = chatMessage.getChatType();
        this.to = chatMessage.getTo();
        this.from = chatMessage.getFrom();
        this.timestamp = chatMessage.getTimestamp();
        this.messageId = chatMessage.getMessageId();
        this.conversationId = chatMessage.getConversationId();
        this.text = chatMessage.getText();
        this.service = chatMessage.getService();
        this.status = chatMessage.getStatus();
        this.fromUserId = chatMessage.getFromUserId();
        this.callInfo = chatMessage.getCallInfo();
        this.hasTag = chatMessage.isHasTag();
        this.replyService = chatMessage.getReplyService();
        this.forwardService = chatMessage.getForwardService();
        // Same list instance, so adding a button to either message changes both.
        this.buttons = chatMessage.getButtons();
    }
}
