/*
 * Turns the string map of a push message into a typed payload and then into a ChatMessage. The
 * static from method copies the plain keys and decodes the service, reply and forward JSON through
 * ForwardJsonCodec. It tolerates a bad service or timestamp, so a partial payload still comes
 * back. deserializeService picks the decoder by message type. The title, left flag, member size,
 * avatars and user view model are not read by from and are filled only through their setters,
 * before getMessageItem copies the message fields into a new ChatMessage.
 */
package com.welvevan.data.models;

import android.text.TextUtils;
import android.util.Log;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.MessageService;
import com.welvevan.common.services.PlainValueService;
import com.welvevan.common.services.ReplyService;

import java.util.Map;

public class PushPayload {

    /**
     * Log tag for the service decoding errors in from.
     */
    private static final String TAG = "PushNotificationPayload";

    /**
     * Keys of the incoming data map; the timestamp arrives under sync and the sender under
     * from_user.
     */
    private static final String ATTR_CONVERSATION_ID = "chat_id";
    private static final String ATTR_MSG_ID = "msg_id";
    private static final String ATTR_TIMESTAMP = "sync";
    private static final String ATTR_CHAT_TYPE = "chat_type";
    private static final String ATTR_MSG_TYPE = "msg_type";
    private static final String ATTR_FROM_USER = "from_user";
    private static final String ATTR_SERVICE = "service";
    private static final String ATTR_TEXT = "text";
    private static final String ATTR_IS_CUT = "is_cut";
    private static final String ATTR_REPLY = "reply";
    private static final String ATTR_FORWARD = "forward";

    private String conversationId;
    private String chatType;
    private String messageId;
    private String senderId;
    private String title;
    private String text;
    private String messageType;
    private long timestamp;
    private MessageService service;
    private ReplyService replyService;
    private ForwardService forwardService;
    private boolean left;
    private boolean cut;
    private int memberSize;

    private String avatarUrl;
    private String avatarThumbUrl;
    private UserViewModel userViewModel;

    /**
     * An absent key leaves its field null, false or 0, since no key is checked for presence.
     */
    public static PushPayload from(Map<String, String> dataMap) {

        PushPayload pushPayload = new PushPayload();
        pushPayload.setConversationId(dataMap.get(ATTR_CONVERSATION_ID));
        pushPayload.setMessageId(dataMap.get(ATTR_MSG_ID));
        pushPayload.setText(dataMap.get(ATTR_TEXT));
        pushPayload.setSenderId(dataMap.get(ATTR_FROM_USER));
        pushPayload.setChatType(dataMap.get(ATTR_CHAT_TYPE));
        pushPayload.setMessageType(dataMap.get(ATTR_MSG_TYPE));
        // Only the exact string 1 sets cut; a missing key, 0 or true all give false.
        pushPayload.setCut("1".equals(dataMap.get(ATTR_IS_CUT)));

        // A bad or undecodable service is logged and leaves service null, so the remaining keys
        // are still read.
        try {
            String data = dataMap.get(ATTR_SERVICE);
            pushPayload.setService(deserializeService(pushPayload.getMessageType(), data));
        } catch (Exception e) {
            Log.e(TAG, "from: ", e);
        }

        // A missing or non-numeric sync value makes parseLong throw, and the exception is ignored,
        // so the timestamp stays 0. For example, 12345 parses but abc does not.
        try {
            pushPayload.setTimestamp(Long.parseLong(dataMap.get(ATTR_TIMESTAMP)));
        } catch (Exception e) {
        }

        // Reply and forward are decoded only when their key holds a non-empty string; otherwise
        // the field stays null.
        String reply = dataMap.get(ATTR_REPLY);
        if(!TextUtils.isEmpty(reply)) {
            pushPayload.setReplyService(util.codec.ForwardJsonCodec.convertReplyService(reply));
        }

        String forward = dataMap.get(ATTR_FORWARD);
        if(!TextUtils.isEmpty(forward)) {
            pushPayload.setForwardService(util.codec.ForwardJsonCodec.convertForwardService(forward));
        }

        return pushPayload;
    }

    /**
     * Returns null when either input is empty, when the message type has no case here, or when a
     * chat message's service type is not 0. Unknown types keep the raw JSON in a
     * PlainValueService.
     */
    private static MessageService deserializeService(String messageType, String serviceData) {

        if (TextUtils.isEmpty(messageType) || TextUtils.isEmpty(serviceData)) {
            return null;
        }

        switch (ChatMessageType.find(messageType)) {
            case CHAT:
            case GROUP_CHAT: {
                // Plain and group chat messages carry a service only when its type field is the
                // string 0, decoded as a link service. A missing type or any other value gives
                // null.
                String type = util.codec.ForwardJsonCodec.getServiceType(serviceData);
                if (type == null) {
                    return null;
                } else if (!type.equals("0")) {
                    return null;
                } else {
                    return util.codec.ForwardJsonCodec.convertLinkService(serviceData);
                }
            }
            // Group creation, membership, icon and name changes all share the group service
            // decoder.
            case GROUP_NEW: {
                return util.codec.ForwardJsonCodec.convertGroupService(serviceData);
            }

            case GROUP_ADD:
            case GROUP_DEL: {
                return util.codec.ForwardJsonCodec.convertGroupService(serviceData);
            }

            case GROUP_ICON_CHANGED: {
                return util.codec.ForwardJsonCodec.convertGroupService(serviceData);
            }

            case GROUP_NAME_CHANGED:
                return util.codec.ForwardJsonCodec.convertGroupService(serviceData);

            case PAPYRUS:
                return util.codec.ForwardJsonCodec.convertObterelService(serviceData);

            case FILE:
                // The decoded file service is cast directly. When its file type maps to the
                // UNKNOWN attachment type, the raw JSON is kept as a PlainValueService instead of
                // the typed service.
                FileService fileService = (FileService) util.codec.ForwardJsonCodec.convertFileService(serviceData);
                if (AttachmentType.find(fileService.getFileType()) == AttachmentType.UNKNOWN) {
                    return new PlainValueService(serviceData);
                }
                return fileService;

            case MC_DUCK:
                return util.codec.ForwardJsonCodec.convertMcDuckService(serviceData);

            case CARD:
                return util.codec.ForwardJsonCodec.convertCardService(serviceData);

            case CONTACT:
                return util.codec.ForwardJsonCodec.convertContactService(serviceData);

            case LOCATION:
                return util.codec.ForwardJsonCodec.convertLocationService(serviceData);

            case PULLING:
                return util.codec.ForwardJsonCodec.convertPullingService(serviceData);

            case CRYPTO:
                return util.codec.ForwardJsonCodec.convertCryptoService(serviceData);

            case AVATAR_ACTION:
                return util.codec.ForwardJsonCodec.convertAvatarActionService(serviceData);

            // Unknown message types keep the service JSON as plain text rather than dropping it.
            case UNKNOWN:
                return new PlainValueService(serviceData);
        }
        // Reached for any message type that matches none of the cases above.
        return null;
    }


    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * This setter is private, like those for message type and cut, so these three fields are set
     * only by from.
     */
    private void setSenderId(String from) {
        this.senderId = from;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessageType() {
        return messageType;
    }

    private void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public MessageService getService() {
        return service;
    }

    public void setService(MessageService service) {
        this.service = service;
    }

    public ReplyService getReplyService() {
        return replyService;
    }

    public void setReplyService(ReplyService replyService) {
        this.replyService = replyService;
    }

    public ForwardService getForwardService() {
        return forwardService;
    }

    public void setForwardService(ForwardService forwardService) {
        this.forwardService = forwardService;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean userLeft) {
        this.left = userLeft;
    }

    public boolean isCut() {
        return cut;
    }

    private void setCut(boolean cut) {
        this.cut = cut;
    }

    public int getMemberSize() {
        return memberSize;
    }

    public void setMemberSize(int memberSize) {
        this.memberSize = memberSize;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarThumbUrl() {
        return avatarThumbUrl;
    }

    public void setAvatarThumbUrl(String avatarThumbUrl) {
        this.avatarThumbUrl = avatarThumbUrl;
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    /**
     * Builds a new ChatMessage on each call from the current fields, with the status fixed to
     * SENT.
     */
    public ChatMessage getMessageItem() {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMessageId(messageId);
        chatMessage.setText(text);
        // The sender goes to setFrom only when chat_type equals the CHAT type string. Any other
        // type, including null, uses setFromUserId.
        if (ChatType.CHAT.getType().equals(chatType)) {
            chatMessage.setFrom(senderId);
        } else {
            chatMessage.setFromUserId(senderId);
        }

        chatMessage.setConversationId(conversationId);
        chatMessage.setTimestamp(timestamp);
        chatMessage.setStatus(MessageStatus.SENT);
        // The chat and message types are passed on as the raw strings from the push map.
        chatMessage.setChatType(chatType);
        chatMessage.setMessageType(messageType);
        chatMessage.setService(service);
        chatMessage.setReplyService(replyService);
        chatMessage.setForwardService(forwardService);

        return chatMessage;
    }
}
