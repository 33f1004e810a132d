package com.welvevan.common.services;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ButtonConfig;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.MessageStatus;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builds a ChatMessage by hand so the "service" payload can be parsed into a class chosen by
 * message_type.
 */
public class MessageItemServiceDeserializer implements JsonDeserializer<ChatMessage> {

    /**
     * Returns null when messageType is null, the element is JSON null, or no branch produces a
     * service.
     */
    private MessageService deserializeService(JsonDeserializationContext context, String messageType, JsonElement element) {
        if (messageType != null && !element.o()) {
            ChatMessageType type = ChatMessageType.find(messageType);
            switch (type) {
                case EXTRA:
                    return context.a(element, ExtraService.class);

                // An unrecognised file type keeps the raw JSON as a PlainValueService instead of a
                // FileService with a meaningless type.
                case FILE:
                    FileService fileService = context.a(element, FileService.class);

                    AttachmentType attachmentType = AttachmentType.find(fileService.getFileType());

                    if (attachmentType == AttachmentType.UNKNOWN) {
                        PlainValueService plain = new PlainValueService(element.toString());
                        return plain;
                    } else {
                        return fileService;
                    }

                case GROUP_ADD:
                case GROUP_DEL:
                case GROUP_NEW:
                case GROUP_ICON_CHANGED:
                case GROUP_NAME_CHANGED:
                    return context.a(element, GroupService.class);

                // The payload is decoded twice: first only to read its type, then as the matching
                // class. Only type "0" yields a LinkService; anything else, or a parse failure,
                // gives null.
                case GROUP_CHAT:
                case CHAT:
                    try {
                        ChatTypeHolder holder = context.a(element, ChatTypeHolder.class);

                        if (holder.getType() == null) {
                            return null;
                        } else {
                            switch (holder.getType()) {
                                case ("0"):
                                    return context.a(element, LinkService.class);
                            }
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }

                case MC_DUCK:
                    return context.a(element, McDuckService.class);

                case CRYPTO:
                    return context.a(element, CryptoService.class);

                case PAPYRUS:
                    return context.a(element, PapyrusService.class);

                case LOCATION:
                    return context.a(element, LocationService.class);

                case PULLING:
                    return context.a(element, PullingService.class);

                case CARD:
                    return context.a(element, CardService.class);

                case CONTACT:
                    return context.a(element, ContactService.class);

                case AVATAR_ACTION:
                    return context.a(element, AvatarActionService.class);

                // Unknown message types keep the raw service JSON as text.
                case UNKNOWN: {
                    PlainValueService plain = new PlainValueService(element.toString());
                    return plain;
                }
            }
        }

        return null;
    }

    /**
     * Null for a missing or JSON-null element, so optional text fields stay null.
     */
    private String getStringValue(JsonElement element) {
        if (element == null || element.o()) return null;
        return element.m();
    }

    @Override
    public ChatMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final JsonObject jobject = json.c();

        ChatMessage item = new ChatMessage();

        final String messageType = jobject.u("message_type").m();
        item.setChatType(jobject.u("chat_type").m());
        item.setMessageType(messageType);
        item.setTo(jobject.u("to").m());
        item.setFrom(jobject.u("from").m());
        item.setTimestamp(jobject.u("sync").k());
        item.setMessageId(jobject.u("msg_id").m());
        item.setConversationId(jobject.u("chat_id").m());

        item.setStatus(context.a(jobject.u("status"), MessageStatus.class));

        item.setText(getStringValue(jobject.u("text")));
        item.setFromUserId(getStringValue(jobject.u("group_from")));

        // Depends on messageType read above to pick the service class.
        item.setService(deserializeService(context, messageType, jobject.u("service")));
        item.setReplyService(context.a(jobject.u("reply"), ReplyService.class));
        item.setForwardService(context.a(jobject.u("forward"), ForwardService.class));
        // Uses a fresh Gson, so adapters registered on the outer context do not apply to buttons.
        item.setButtons(new Gson().g(jobject.u("buttons"), ButtonConfig.getListType()));

        return item;
    }

}
