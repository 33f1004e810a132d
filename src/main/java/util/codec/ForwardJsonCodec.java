/*
 * Converts chat messages, their related services and type values to and from JSON through one
 * shared Gson instance. That instance registers FileTypeSerializer for AttachmentType and
 * MessageItemServiceDeserializer for ChatMessage, so those adapters apply wherever those types
 * appear. Each converter is a single fromJson or toJson call for one concrete class, and most
 * service readers return the result typed as MessageService. getServiceType returns the type from
 * a ChatTypeHolder parsed out of the JSON.
 */
package util.codec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;

import com.welvevan.common.services.AvatarActionService;
import com.welvevan.common.services.CardService;
import com.welvevan.common.services.ChatTypeHolder;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.FileTypeSerializer;
import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.GroupService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.MessageItemServiceDeserializer;
import com.welvevan.common.services.MessageService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.common.services.PullingService;
import com.welvevan.common.services.ReplyService;

public class ForwardJsonCodec {

    /**
     * Built once and shared by all methods. Gson is thread-safe, so concurrent calls need no
     * locking.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AttachmentType.class, new FileTypeSerializer())
            .registerTypeAdapter(ChatMessage.class, new MessageItemServiceDeserializer())
            .create();

    /**
     * Parsing goes through the ChatMessage adapter registered above, and malformed JSON makes Gson
     * throw JsonSyntaxException.
     */
    public static ChatMessage convertToMessageItem(final String json) {
        final ChatMessage messageItem = gson.fromJson(json, ChatMessage.class);

        return messageItem;
    }

    public static String convertToJson(ChatMessage forwardedMessage) {
        return gson.toJson(forwardedMessage);
    }

    /**
     * The three convertToJson overloads differ only in declared parameter type, while Gson
     * serialises each object by its runtime class.
     */
    public static String convertToJson(ForwardService forwardService) {
        return gson.toJson(forwardService);
    }

    public static String convertToJson(ReplyService replyService) {
        return gson.toJson(replyService);
    }

    public static ChatType convertChatType(final String relatedService) {
        return gson.fromJson(relatedService, ChatType.class);
    }

    public static ChatMessageType convertMessageType(final String messageType) {
        return gson.fromJson(messageType, ChatMessageType.class);
    }

    /**
     * Deserialises into CardService and returns it as MessageService. Callers must pick the reader
     * that matches the service JSON, because nothing here checks it.
     */
    public static MessageService convertCardService(final String relatedService) {
        return gson.fromJson(relatedService, CardService.class);
    }

    public static MessageService convertContactService(final String relatedService) {
        return gson.fromJson(relatedService, ContactService.class);
    }

    public static ForwardService convertForwardService(final String relatedService) {
        return gson.fromJson(relatedService, ForwardService.class);
    }

    public static MessageService convertLocationService(final String relatedService) {
        return gson.fromJson(relatedService, LocationService.class);
    }

    public static MessageService convertGroupService(final String relatedService) {
        return gson.fromJson(relatedService, GroupService.class);
    }

    public static MessageService convertAvatarActionService(final String relatedService) {
        return gson.fromJson(relatedService, AvatarActionService.class);
    }

    public static MessageService convertPullingService(final String relatedService) {
        return gson.fromJson(relatedService, PullingService.class);
    }

    public static MessageService convertCryptoService(final String relatedService) {
        return gson.fromJson(relatedService, CryptoService.class);
    }

    public static MessageService convertMcDuckService(final String relatedService) {
        return gson.fromJson(relatedService, McDuckService.class);
    }

    /**
     * Reads the JSON as PapyrusService.
     */
    public static MessageService convertObterelService(final String relatedService) {
        return gson.fromJson(relatedService, PapyrusService.class);
    }

    public static MessageService convertFileService(final String relatedService) {
        return gson.fromJson(relatedService, FileService.class);
    }

    public static MessageService convertLinkService(final String relatedService) {
        return gson.fromJson(relatedService, LinkService.class);
    }

    public static ReplyService convertReplyService(final String relatedService) {
        return gson.fromJson(relatedService, ReplyService.class);
    }

    /**
     * An empty string returns null before Gson runs, and a null argument throws
     * NullPointerException at isEmpty.
     */
    public static String getServiceType(final String messageTypeJson) {
        if (messageTypeJson.isEmpty()) {
            return null;
        }

        // Gson ignores JSON fields that ChatTypeHolder does not declare.
        final ChatTypeHolder chatTypeHolder = gson.fromJson(messageTypeJson, ChatTypeHolder.class);
        // Gson returns null for input holding only whitespace, and this check guards against that
        // case.
        if (chatTypeHolder != null) {
            return chatTypeHolder.getType();
        }

        return null;
    }
}
