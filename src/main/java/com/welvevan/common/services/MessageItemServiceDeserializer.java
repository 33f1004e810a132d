/*
 * Turns a chat message JSON object into a ChatMessage. deserialize copies the fixed header fields,
 * then hands the service object to deserializeService, which picks a payload class from
 * message_type. Reply and forward blocks go through the same Gson context, while buttons are
 * parsed by a fresh Gson using ButtonConfig's list type. Unknown message types, and file payloads
 * with an unknown attachment code, are kept as raw JSON text in a PlainValueService.
 */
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

public class MessageItemServiceDeserializer implements JsonDeserializer<ChatMessage> {

    /**
     * Returns null when the type or the service element is missing or JSON null; otherwise it
     * returns an object of the class chosen for the mapped ChatMessageType.
     */
    private MessageService deserializeService(JsonDeserializationContext context, String messageType, JsonElement element) {
        if (messageType != null && element != null && !element.isJsonNull()) {
            ChatMessageType type = ChatMessageType.find(messageType);
            // find returns UNKNOWN for unmatched strings, so this switch never sees a null enum.
            switch (type) {
                case EXTRA:
                    return context.deserialize(element, ExtraService.class);

                case FILE:
                    FileService fileService = context.deserialize(element, FileService.class);

                    // The file is parsed first so that its integer type code can be checked. If
                    // AttachmentType maps the code to UNKNOWN, the parsed object is dropped and
                    // the element's JSON text is kept instead, so the payload is not lost.
                    AttachmentType attachmentType = AttachmentType.find(fileService.getFileType());

                    if (attachmentType == AttachmentType.UNKNOWN) {
                        return new PlainValueService(element.toString());
                    } else {
                        return fileService;
                    }

                case GROUP_ADD:
                case GROUP_DEL:
                case GROUP_NEW:
                case GROUP_ICON_CHANGED:
                case GROUP_NAME_CHANGED:
                    return context.deserialize(element, GroupService.class);

                // Chat payloads are first read into ChatTypeHolder only to look at its type. The
                // string "0" selects LinkService; a null or any other type gives null.
                case GROUP_CHAT:
                case CHAT:
                    try {
                        ChatTypeHolder holder = context.deserialize(element, ChatTypeHolder.class);

                        if (holder.getType() == null) {
                            return null;
                        } else {
                            switch (holder.getType()) {
                                case ("0"):
                                    return context.deserialize(element, LinkService.class);
                            }
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }

                case MC_DUCK:
                    return context.deserialize(element, McDuckService.class);

                case CRYPTO:
                    return context.deserialize(element, CryptoService.class);

                case PAPYRUS:
                    return context.deserialize(element, PapyrusService.class);

                case LOCATION:
                    return context.deserialize(element, LocationService.class);

                case PULLING:
                    return context.deserialize(element, PullingService.class);

                case CARD:
                    return context.deserialize(element, CardService.class);

                case CONTACT:
                    return context.deserialize(element, ContactService.class);

                case AVATAR_ACTION:
                    return context.deserialize(element, AvatarActionService.class);

                // Unrecognised message types keep the raw JSON text of the service; for example,
                // an element {"a":1} is stored as that string.
                case UNKNOWN: {
                    return new PlainValueService(element.toString());
                }
            }
        }

        // Reached when the type or element is missing, and for CALL, which has no case above.
        return null;
    }

    /**
     * Returns null for an absent key or JSON null. Other elements go through getAsString, so the
     * number 5 becomes "5", while an object throws.
     */
    private String getStringValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        return element.getAsString();
    }

    /**
     * The keys message_type, chat_type, to, from, sync, msg_id and chat_id are required.
     * jobject.get returns null for a missing key and the following getAs call then throws, as it
     * also does for a JSON null, failing the whole message.
     */
    @Override
    public ChatMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final JsonObject jobject = json.getAsJsonObject();

        ChatMessage item = new ChatMessage();

        // Kept in a local because it is both stored on the item and passed to deserializeService
        // to choose the payload class.
        final String messageType = jobject.get("message_type").getAsString();
        item.setChatType(jobject.get("chat_type").getAsString());
        item.setMessageType(messageType);
        item.setTo(jobject.get("to").getAsString());
        item.setFrom(jobject.get("from").getAsString());
        // sync is read as a long and stored as the timestamp; a non-numeric string throws
        // NumberFormatException.
        item.setTimestamp(jobject.get("sync").getAsLong());
        item.setMessageId(jobject.get("msg_id").getAsString());
        item.setConversationId(jobject.get("chat_id").getAsString());

        // Goes through the context, so any adapter registered for MessageStatus applies; a missing
        // key passes null and gives a null status.
        item.setStatus(context.deserialize(jobject.get("status"), MessageStatus.class));

        // text and group_from are optional and become null when missing.
        item.setText(getStringValue(jobject.get("text")));
        item.setFromUserId(getStringValue(jobject.get("group_from")));

        // The service shape depends on message_type, so it is read only after the type is known,
        // never directly by Gson.
        item.setService(deserializeService(context, messageType, jobject.get("service")));
        // reply and forward have fixed shapes, so they are read straight into their classes;
        // absent blocks give null.
        item.setReplyService(context.deserialize(jobject.get("reply"), ReplyService.class));
        item.setForwardService(context.deserialize(jobject.get("forward"), ForwardService.class));
        // Buttons use a new Gson instance rather than the context, so adapters registered on the
        // outer Gson do not apply to them. ButtonConfig.getListType supplies the generic list
        // type.
        item.setButtons(new Gson().fromJson(jobject.get("buttons"), ButtonConfig.getListType()));

        return item;
    }

}
