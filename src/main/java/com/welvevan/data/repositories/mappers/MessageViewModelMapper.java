/*
 * Builds UI view models from Realm chat data: a Message2 becomes a ChatMessageViewModel, and a
 * Chat becomes a Conversation whose last message goes through the same message mapping. Plain
 * fields are copied, linked objects are wrapped only when present, and the message's service JSON
 * is parsed with Gson into a model chosen by the message type and converted through ModelMapper.
 * Action buttons come from a Realm query on MessageNotification, so the given Realm must be open
 * and usable on the calling thread.
 */
package com.welvevan.data.repositories.mappers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.services.AvatarActionService;
import com.welvevan.common.services.CardService;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.ExtraService;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.GroupService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.common.services.PullingService;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.MediaAttachment;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.MessageNotification;
import com.welvevan.data.models.ActionMenuItem;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.ChatMessage;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ExtraServiceInformationModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.MessageRef;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.UserProfile;
import com.welvevan.data.models.UserViewModel;

import io.realm.Realm;

import util.codec.ForwardJsonCodec;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModelMapper {

    /**
     * Each call runs one query for the message's notifications and may decode its service string;
     * related objects missing on the entity simply leave the matching view-model field unset.
     */
    public static ChatMessageViewModel from(Realm realm, Gson gson, Message2 message) {
        ChatMessageViewModel messageViewModel = new ChatMessageViewModel();
        messageViewModel.setId(message.getId());
        messageViewModel.setStatus(MessageStatus.findByStatus(message.getStatus()));
        messageViewModel.setTime(message.getTimestamp());
        messageViewModel.setText(message.getText());
        // Unlike author, parent and the other links below, the conversation is read without a null
        // check, so each message must belong to a conversation.
        messageViewModel.setConversationId(message.getConversation().getId());
        messageViewModel.setChatType(ChatType.find(message.getChatType()));
        messageViewModel.setMessageType(ChatMessageType.find(message.getMessageType()));
        // copyFromRealm returns detached copies of the matched notifications, so the buttons do
        // not depend on the Realm staying open; no matches yield an empty list.
        messageViewModel.setButtons(from(realm.copyFromRealm(realm.where(MessageNotification.class)
                .equalTo("messageId", message.getId())
                .findAll())));
        if (message.getAuthor() != null) {
            messageViewModel.setUserViewModel(new UserProfile(message.getAuthor()));
        }
        if (message.getParentMessage() != null) {
            messageViewModel.setParentMessage(new ChatMessage(gson, message.getParentMessage()));
        }
        if (message.getForwardInformation() != null) {
            messageViewModel.setForwardInformation(new MessageRef(message.getForwardInformation()));
        }
        if (message.getExtraServiceInformation() != null) {
            messageViewModel.setExtraServiceInformationViewModel(new ExtraServiceInformationModel(message.getExtraServiceInformation()));
        }
        if (message.getCall() != null) {
            messageViewModel.setCallViewModel(new CallLogItem(message.getCall()));
        }
        // Gson writes a null object as the text "null", so that literal is treated like an empty
        // service and nothing is parsed. Message types without a case below get no service model.
        if (!TextUtils.isEmpty(message.getService()) && !message.getService().equals("null")) {
            // The switch uses the message type already resolved onto the view model above.
            switch (messageViewModel.getMessageType()) {
                case CHAT:
                case GROUP_CHAT:
                    // only service type "0" is parsed as link information
                    final String type = ForwardJsonCodec.getServiceType(message.getService());
                    if (type != null && type.equals("0")) {
                        messageViewModel.setLinkInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), LinkService.class)));
                    }
                    break;
                case GROUP_ADD:
                case GROUP_NEW:
                case GROUP_DEL:
                case GROUP_NAME_CHANGED:
                case GROUP_ICON_CHANGED:
                    // Group events are the only case that also hands the Realm to ModelMapper.
                    messageViewModel.setGroupInformationModel(ModelMapper.from(realm, gson.fromJson(message.getService(), GroupService.class)));
                    break;
                case FILE:
                    final FileInformationViewModel fileInformationViewModel =
                            ModelMapper.from(gson.fromJson(message.getService(), FileService.class));
                    // The download state comes from the stored MediaAttachment, not from the JSON:
                    // with an attachment its path, status and byte count are copied; without one
                    // the file is marked NOT_LOADED.
                    final MediaAttachment media = message.getFileInformation();
                    if (media != null) {
                        fileInformationViewModel.setFilePath(media.getFilePath());
                        fileInformationViewModel.setStatus(FileLoadStatus.find(media.getStatus()));
                        fileInformationViewModel.setBytes(media.getBytes());
                    } else {
                        fileInformationViewModel.setStatus(FileLoadStatus.NOT_LOADED);
                    }
                    messageViewModel.setFileInformationViewModel(fileInformationViewModel);
                    break;
                case PAPYRUS:
                    messageViewModel.setObterelInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), PapyrusService.class)));
                    break;
                case CRYPTO:
                    messageViewModel.setCryptoInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), CryptoService.class)));
                    break;
                case EXTRA:
                    // This writes the same field that was set earlier from
                    // getExtraServiceInformation, so for EXTRA messages the value parsed from the
                    // service JSON replaces it.
                    messageViewModel.setExtraServiceInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), ExtraService.class)));
                    break;
                case MC_DUCK:
                    messageViewModel.setMcDuckInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), McDuckService.class)));
                    break;
                case CARD:
                    messageViewModel.setCardInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), CardService.class)));
                    break;
                case CONTACT:
                    messageViewModel.setContactInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), ContactService.class)));
                    break;
                case LOCATION:
                    messageViewModel.setLocationInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), LocationService.class)));
                    break;
                case PULLING:
                    messageViewModel.setPullingInformationViewModel(ModelMapper.from(gson.fromJson(message.getService(), PullingService.class)));
                    break;
                case AVATAR_ACTION:
                    messageViewModel.setAvatarActionViewModel(ModelMapper.from(gson.fromJson(message.getService(), AvatarActionService.class)));
                    break;
            }
        }
        return messageViewModel;
    }

    /**
     * The member sync time comes from the chat's member update time and the unread count from its
     * unread field. The last message, when present, goes through the message overload above, so
     * each chat with a last message costs at least one notification query.
     */
    public static Conversation from(Realm realm, Gson gson, Chat chat) {
        Conversation conversation = new Conversation();
        conversation.setId(chat.getId());
        conversation.setName(chat.getName());
        conversation.setAvatarThumb(chat.getAvatarThumb());
        conversation.setAvatar(chat.getAvatar());
        conversation.setDraft(chat.getDraft());
        conversation.setMemberSize(chat.getMemberSize());
        conversation.setMemberSyncTime(chat.getMemberUpdatedAt());
        conversation.setVersion(chat.getVersion());
        conversation.setUnreadCount(chat.getUnread());
        conversation.setCreatedAt(chat.getCreatedAt());
        conversation.setUpdatedAt(chat.getUpdatedAt());
        conversation.setType(ChatType.find(chat.getType()));
        conversation.setLeft(chat.isLeft());
        conversation.setDeleted(chat.isDeleted());

        if (chat.getUser() != null) {
            conversation.setUserViewModel(new UserViewModel(chat.getUser()));
        }
        if (chat.getLastMessage() != null) {
            conversation.setMessageViewModel(from(realm, gson, chat.getLastMessage()));
        }
        return conversation;
    }

    /**
     * Wraps each notification in an ActionMenuItem, keeping list order; an empty list gives an
     * empty result.
     */
    public static List<ActionMenuItem> from(
            List<MessageNotification> items) {
        final List<ActionMenuItem> actions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            actions.add(new ActionMenuItem(items.get(i)));
        }
        return actions;
    }
}
