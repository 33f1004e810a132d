/*
 * Builds a one-line preview of a conversation's message view model: a text, an author prefix and
 * an optional icon. buildFrom is the only way to create one. It runs three static lookups and
 * stores their results for the getters. The author prefix depends on whether the conversation is a
 * group and on the session's user id, while the text and icon depend only on the message. Each
 * lookup branches on the message type, and call and file messages branch further on their call
 * type or attachment type.
 */
package com.welvevan.presentation.adapters.delegates.conversations;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.utils.CallUtils;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.ChatMessageUtils;

public class MessagePreview {
    private String text;
    private String author;
    private Drawable drawable;

    /**
     * Private, so instances come only from buildFrom with all three values already computed.
     */
    private MessagePreview(String text, String author, Drawable drawable) {
        this.text = text;
        this.author = author;
        this.drawable = drawable;
    }

    /**
     * Requires a non-null message view model, since retrieveText reads its message type directly.
     */
    public static MessagePreview buildFrom(Context context, AppSession client, Conversation conversation) {
        String text = retrieveText(context, conversation.getMessageViewModel());
        String author = retrieveAuthorName(context, client ,conversation);
        Drawable drawable = retrieveDrawable(context, conversation.getMessageViewModel());
        return new MessagePreview(text, author, drawable);
    }

    private static String retrieveAuthorName(Context context, AppSession client ,Conversation conversation) {
        ChatMessageViewModel messageViewModel = conversation.getMessageViewModel();

        // Only group conversations get a prefix, and group service messages are excluded so they
        // show without one.
        if (conversation.isGroup() && !ChatMessageUtils.isGroupServiceMessage(messageViewModel)) {
            // Picks the author label: "Unknown" when the message carries no user, the localized
            // text_you string when the user's id equals the session's user id, otherwise the
            // display name from ChatMessageUtils.
            String author = messageViewModel.getUserViewModel() == null ? "Unknown" : messageViewModel.getUserViewModel().getId().equals(client.getUserId()) ? context.getString(R.string.text_you) : ChatMessageUtils.getAuthorDisplayName(messageViewModel);
            // Appends a colon and a space, so a display name X becomes "X: ".
            return String.format("%s: ", author);
        }

        // Non-group conversations and service messages get an empty prefix rather than null.
        return "";
    }

    private static Drawable retrieveDrawable(Context context, ChatMessageViewModel chatMessage) {
        // A missing message yields no icon.
        if (chatMessage == null) return null;
        // Only FILE, CALL, CONTACT, LOCATION and AVATAR_ACTION messages can get an icon; every
        // other type falls to default and returns null.
        switch (chatMessage.getMessageType()) {
            case FILE:
                // File messages need their file information view model, and the icon follows the
                // attachment type.
                return retrieveDrawableForFileType(context, chatMessage.getFileInformationViewModel().getFileType());
            case CALL:
                // Call icons depend on both the call direction and whether the UI type is video.
                return retrieveDrawableForCallType(context, chatMessage.getCallViewModel().getCallType(), chatMessage.getCallViewModel().getCallUIType());
            case CONTACT:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_contact, null);
            case LOCATION:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_location, null);
            case AVATAR_ACTION:
                // Among avatar actions only TENGE_LIKE has an icon, the like drawable; any other
                // action returns null.
                switch (chatMessage.getAvatarActionViewModel().getAction()) {
                    case TENGE_LIKE:
                        return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_like, null);
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    private static Drawable retrieveDrawableForCallType(Context context, CallType callType, CallUiType callUIType) {
        // For each listed direction, VIDEO_CALL picks the 15dp video drawable and any other UI
        // type, null included, picks the 18dp drawable; an unlisted direction gets null. A null
        // callType throws NullPointerException from the enum switch.
        switch (callType) {
            case INCOMING:
                return callUIType == CallUiType.VIDEO_CALL ?
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_incoming_video_15dp, null) :
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_incoming_18dp, null);
            case OUTGOING:
                return callUIType == CallUiType.VIDEO_CALL ?
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_outgoing_video_15dp, null) :
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_outgoing_18dp, null);
            case MISSED:
                return callUIType == CallUiType.VIDEO_CALL ?
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_missed_video_15dp, null) :
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_missed_18dp, null);
            default:
                return null;
        }
    }

    private static Drawable retrieveDrawableForFileType(Context context, AttachmentType type) {
        // Maps each of the five listed attachment types to its preview drawable; any other value
        // returns null, and a null type throws from the switch.
        switch (type) {
            case AUDIO:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_audio, null);
            case IMAGE:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_image, null);
            case FILE:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_file, null);
            case VIDEO:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_video, null);
            case VOICE:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_voice, null);
            default:
                return null;
        }
    }

    /**
     * Tests the message type in order, each branch returning at once; types not listed, and avatar
     * actions other than TENGE_LIKE, fall back to the information text from ChatMessageUtils.
     */
    private static String retrieveText(Context context, ChatMessageViewModel chatMessage) {
        // Plain and group chat messages show their own text, passed through retrieveSpannedText.
        if (chatMessage.getMessageType().equals(ChatMessageType.GROUP_CHAT) || chatMessage.getMessageType().equals(ChatMessageType.CHAT)) {
            return ChatMessageUtils.retrieveSpannedText(context, chatMessage.getText());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.FILE)) {
            return retrieveTextForFileType(context, chatMessage.getFileInformationViewModel().getFileType());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.PAPYRUS)) {
            // PAPYRUS, CRYPTO and EXTRA share the information text builder with the final
            // fallback.
            return ChatMessageUtils.buildInformationMessageText(context, chatMessage);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CRYPTO)) {
            return ChatMessageUtils.buildInformationMessageText(context, chatMessage);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.EXTRA)) {
            return ChatMessageUtils.buildInformationMessageText(context, chatMessage);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.MC_DUCK)) {
            // MC_DUCK shows only its formatted amount.
            return CurrencyFormatter.format(chatMessage.getMcDuckInformationViewModel().getAmount());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CALL)) {
            // Call messages show the name for the call's direction and UI type, in lower case.
            return CallUtils.getCallTypeNameCall(context, chatMessage.getCallViewModel().getCallType(), chatMessage.getCallViewModel().getCallUIType()).toLowerCase();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CONTACT)) {
            ContactInformationViewModel contactInformationViewModel = chatMessage.getContactInformationViewModel();
            // Contact messages show the contact's name, or the lowercased contact label when no
            // contact information is attached.
            return contactInformationViewModel != null ? contactInformationViewModel.getName() : context.getString(R.string.contact).toLowerCase();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.LOCATION)) {
            // Location messages show the lowercased location label.
            return context.getString(R.string.location).toLowerCase();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.AVATAR_ACTION)) {
            switch (chatMessage.getAvatarActionViewModel().getAction()) {
                case TENGE_LIKE:
                    // The outgoing wording is used only when the message has a user and
                    // ChatMessageUtils.isMe accepts that user's id; a missing user counts as
                    // incoming.
                    if (chatMessage.getUserViewModel() != null && ChatMessageUtils.isMe(chatMessage.getUserViewModel().getId())) {
                        return context.getString(R.string.tenge_like_message_outgoing);
                    } else {
                        return context.getString(R.string.tenge_like_message_incoming);
                    }
                default:
                    return ChatMessageUtils.buildInformationMessageText(context, chatMessage);
            }
        } else {
            // Every remaining message type uses the information text.
            return ChatMessageUtils.buildInformationMessageText(context, chatMessage);
        }
    }

    private static String retrieveTextForFileType(Context context, AttachmentType type) {
        String text;
        // Each of the five listed attachment types gets its localized label lowercased; any other
        // value gets the not-supported text, left in its original case.
        switch (type) {
            case IMAGE:
                text = context.getString(R.string.photo).toLowerCase();
                break;
            case AUDIO:
                text = context.getString(R.string.audio).toLowerCase();
                break;
            case VIDEO:
                text = context.getString(R.string.video).toLowerCase();
                break;
            case VOICE:
                text = context.getString(R.string.voice).toLowerCase();
                break;
            case FILE:
                text = context.getString(R.string.file).toLowerCase();
                break;
            default:
                text = context.getString(R.string.not_supported_message);
                break;
        }
        return text;
    }

    public String getAuthor() {
        return author;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getText() {
        return text;
    }
}
