package com.welvevan.data.repositories.datastore;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ButtonConfig;
import com.welvevan.common.models.CallInfo;
import com.welvevan.common.models.ChatMessage;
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
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.MediaAttachment;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.MessageNotification;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.MessageWrapper;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.data.network.responses.SyncResponse;
import com.welvevan.data.repositories.mappers.MessageViewModelMapper;
import com.welvevan.data.repositories.mappers.ServiceEntityMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import util.codec.ConversationIdHelper;

/**
 * The local (Realm) store of the messages: saving sent and received messages with their service
 * payloads, their statuses and file progress, the unread counters by kind of chat, and the messages
 * still waiting to be sent or acknowledged. Rows handed out are copies detached from the Realm.
 */
public class RealmMessageDataStore {

    private static final String TYPI_PAY_ID = "+70000000001";
    private static final String ATAIX_EXCHANGE_ID = "+70000000002";

    private final AppSession client;
    private final Gson gson;

    public RealmMessageDataStore(AppSession client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    private static Message2 find(Realm realm, String messageId) {
        return realm.where(Message2.class).equalTo("id", messageId).findFirst();
    }

    private interface MessageChange {
        void apply(Realm realm, Message2 message);
    }

    /**
     * Changes the stored message in one transaction and hands out its copy; an unknown message
     * gives nothing.
     */
    private Observable<Message2> change(String messageId, MessageChange change) {
        return Observable.defer(() -> {
            try (Realm realm = getRealm()) {
                final Message2[] message = {null};
                realm.executeTransaction(t -> {
                    message[0] = find(t, messageId);
                    if (message[0] != null) {
                        change.apply(t, message[0]);
                    }
                });
                return message[0] == null ? Observable.<Message2>empty() : Observable.just(realm.copyFromRealm(message[0]));
            }
        });
    }

    private Completable update(String messageId, MessageChange change) {
        return change(messageId, change).ignoreElements();
    }

    // SAVING

    /**
     * Stores a message with its payload, creating its chat and author as needed. With
     * isLocalStorageRequired the chat is updated too: its last message and, for an unread message
     * of someone else, its unread counter.
     */
    public Observable<Message2> save(ChatMessage message, boolean isLocalStorageRequired) {
        return Observable.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                final Message2[] saved = {null};
                realm.executeTransaction(t -> saved[0] = save(t, message, isLocalStorageRequired));
                // a message of the live stream (not history) goes to the open chat (MessageEventsUseCase);
                // a promo ("pulling") one is also kept for the support chat's dialog (PullingMessageUseCase).
                // Saves on parallel threads (messages forwarded at once) hand their events on one at a
                // time: together, one of them could be lost on the way to the chat's list.
                if (isLocalStorageRequired && saved[0].getConversation() != null) synchronized (client.getMessageEvents()) {
                    ChatMessageViewModel event = MessageViewModelMapper.from(realm, gson, saved[0]);
                    client.getMessageEvents().onNext(event);
                    // the chat with its new last message, for the chats list (ConversationNotificationsUseCase)
                    client.getConversationEvents().onNext(MessageViewModelMapper.from(realm, gson, saved[0].getConversation()));
                    if (event.getMessageType() == ChatMessageType.PULLING) {
                        client.getProvider().setPullingMessageId(event.getId());
                        client.getPullingMessageEvents().onNext(event);
                    }
                }
                return realm.copyFromRealm(saved[0]);
            }
        });
    }

    private Message2 save(Realm realm, ChatMessage message, boolean isLocalStorageRequired) {
        boolean isNew = false;
        Message2 one = find(realm, message.getMessageId());
        if (one == null) {
            one = realm.createObject(Message2.class, message.getMessageId());
            isNew = true;
        }
        String authorId = message.getFromUserId() != null ? message.getFromUserId() : message.getFrom();
        boolean own = authorId != null && authorId.equals(client.getUserId());

        one.setText(message.getText());
        one.setChatType(message.getChatType());
        one.setMessageType(message.getMessageType());
        if (message.getTimestamp() != null) {
            one.setTimestamp(message.getTimestamp());
        } else if (isNew) {
            one.setTimestamp(client.getNtpTimeProvider().getServerTime());
        }
        // A status only moves forward: a late acknowledgement never turns a read message back.
        MessageStatus status = message.getStatus() != null ? message.getStatus() : (own ? MessageStatus.SENDING : MessageStatus.DELIVERED);
        if (isNew || status.getStatus() > one.getStatus()) {
            one.setStatus(status.getStatus());
        }
        if (authorId != null) {
            one.setAuthor(UserRealmHelper.findOrCreateUser(realm, authorId));
        }
        Chat chat = findOrCreateChat(realm, message, own);
        one.setConversation(chat);
        setService(realm, one, message.getService());
        if (message.getButtons() != null) { // the message's action buttons, read back by message id (MessageViewModelMapper)
            realm.where(MessageNotification.class).equalTo("messageId", one.getId()).findAll().deleteAllFromRealm();
            for (Object item : message.getButtons()) {
                ButtonConfig button = (ButtonConfig) item;
                MessageNotification notification = realm.createObject(MessageNotification.class);
                notification.setMessageId(one.getId());
                notification.setTitle(button.getTitle());
                notification.setActions(button.getActions());
            }
        }
        if (message.getCallInfo() != null) {
            one.setCall(ServiceEntityMapper.from(realm, message.getCallInfo()));
        }
        if (message.getReplyService() != null) {
            one.setParentMessage(ServiceEntityMapper.from(realm, gson, message.getReplyService()));
        }
        if (message.getForwardService() != null) {
            one.setForwardInformation(ServiceEntityMapper.from(realm, message.getForwardService()));
        }

        if (isLocalStorageRequired && chat != null) {
            if (chat.getLastMessage() == null || chat.getLastMessage().getTimestamp() <= one.getTimestamp()) {
                chat.setLastMessage(one);
            }
            chat.setDeleted(false);
            if (isNew && !own && one.getStatus() < MessageStatus.READ_LOCALLY.getStatus()
                    && !chat.getId().equals(client.getActiveConversationId())) {
                chat.setUnread(chat.getUnread() + 1);
            }
        }
        return one;
    }

    private Chat findOrCreateChat(Realm realm, ChatMessage message, boolean own) {
        String conversationId = message.getConversationId();
        String partnerId = own ? message.getTo() : (message.getFromUserId() != null ? message.getFromUserId() : message.getFrom());
        if (conversationId == null && partnerId != null) {
            conversationId = ConversationIdHelper.getConversationId(partnerId, client.getUserId());
        }
        if (conversationId == null) {
            return null;
        }
        Chat chat = realm.where(Chat.class).equalTo("id", conversationId).findFirst();
        if (chat == null) {
            chat = realm.createObject(Chat.class, conversationId);
            chat.setType(message.getChatType());
            chat.setCreatedAt(client.getNtpTimeProvider().getServerTime());
            if (ChatType.CHAT.getType().equals(message.getChatType()) && partnerId != null) {
                chat.setUser(UserRealmHelper.findOrCreateUser(realm, partnerId));
            }
        }
        return chat;
    }

    /**
     * Keeps the payload as JSON (from which the message is rebuilt for sending) and as the entity
     * the screens read.
     */
    private void setService(Realm realm, Message2 message, Object service) {
        if (service == null) {
            return;
        }
        message.setService(gson.toJson(service));
        if (service instanceof FileService) {
            MediaAttachment local = message.getFileInformation();
            message.setFileInformation(ServiceEntityMapper.from(realm, (FileService) service));
            if (local != null) { // the local copy (path, load status, bytes) outlives a resave of the payload
                message.getFileInformation().setFilePath(local.getFilePath());
                message.getFileInformation().setStatus(local.getStatus());
                message.getFileInformation().setBytes(local.getBytes());
            }
        } else if (service instanceof PapyrusService) {
            message.setObterelInformation(ServiceEntityMapper.from(realm, (PapyrusService) service));
        } else if (service instanceof CryptoService) {
            message.setCryptoInformation(ServiceEntityMapper.from(realm, (CryptoService) service));
        } else if (service instanceof ExtraService) {
            message.setExtraServiceInformation(ServiceEntityMapper.from(realm, (ExtraService) service));
        } else if (service instanceof McDuckService) {
            message.setMcDuckInformation(ServiceEntityMapper.from(realm, (McDuckService) service));
        } else if (service instanceof CardService) {
            message.setCardInformation(ServiceEntityMapper.from(realm, (CardService) service));
        } else if (service instanceof ContactService) {
            message.setContactInformation(ServiceEntityMapper.from(realm, (ContactService) service));
        } else if (service instanceof LocationService) {
            message.setLocationInformation(ServiceEntityMapper.from(realm, (LocationService) service));
        } else if (service instanceof LinkService) {
            message.setLinkInformation(ServiceEntityMapper.from(realm, (LinkService) service));
        } else if (service instanceof AvatarActionService) {
            message.setAvatarActionInformation(ServiceEntityMapper.from(realm, (AvatarActionService) service));
        }
    }

    /**
     * Messages of a sync answer are stored as history: the chats' last message and counters stay.
     */
    public Observable<SyncResponse> saveArchiveMessages(SyncResponse syncResponse) {
        return Observable.fromCallable(() -> {
            if (syncResponse.getArchive() != null) {
                try (Realm realm = getRealm()) {
                    realm.executeTransaction(t -> {
                        for (ChatMessage message : syncResponse.getArchive()) {
                            save(t, message, false);
                        }
                    });
                }
            }
            return syncResponse;
        });
    }

    /**
     * A call becomes a CALL message of the one-to-one chat with the other party, written by the
     * caller.
     */
    public Completable saveCallMessage(CallLogItem callLogItem) {
        return Completable.fromAction(() -> {
            try (Realm realm = getRealm()) {
                String conversationId = ConversationIdHelper.getConversationId(callLogItem.getUserId(), client.getUserId());
                realm.executeTransaction(t -> {
                    String userId = callLogItem.getUserId();
                    Chat chat = t.where(Chat.class).equalTo("id", conversationId).findFirst();
                    if (chat == null) {
                        chat = t.createObject(Chat.class, conversationId);
                        chat.setType(ChatType.CHAT.getType());
                        chat.setUser(UserRealmHelper.findOrCreateUser(t, userId));
                    }
                    Message2 message = find(t, callLogItem.getId());
                    if (message == null) {
                        message = t.createObject(Message2.class, callLogItem.getId());
                    }
                    boolean outgoing = callLogItem.getCallType() == CallType.OUTGOING;
                    message.setAuthor(UserRealmHelper.findOrCreateUser(t, outgoing ? client.getUserId() : userId));
                    message.setMessageType(ChatMessageType.CALL.getType());
                    message.setChatType(ChatType.CHAT.getType());
                    message.setTimestamp(callLogItem.getDate() != null ? callLogItem.getDate().getTime() : client.getNtpTimeProvider().getServerTime());
                    message.setStatus((outgoing ? MessageStatus.SENT : MessageStatus.DELIVERED).getStatus());
                    message.setConversation(chat);
                    // the call itself, as a call of the message's sync answer is mapped (ServiceEntityMapper)
                    CallInfo call = new CallInfo();
                    call.setId(callLogItem.getId());
                    call.setUserId(userId);
                    call.setDate(message.getTimestamp());
                    call.setDuration(callLogItem.getDuration());
                    call.setType(callLogItem.getCallType().getType());
                    message.setCall(ServiceEntityMapper.from(t, call));
                    if (chat.getLastMessage() == null || chat.getLastMessage().getTimestamp() <= message.getTimestamp()) {
                        chat.setLastMessage(message);
                    }
                });
                // the chat with its call, for the chats list (ConversationNotificationsUseCase)
                client.getConversationEvents().onNext(MessageViewModelMapper.from(realm, gson, realm.where(Chat.class).equalTo("id", conversationId).findFirst()));
            }
        });
    }

    /**
     * A group event carries the group's new name, photo and member count.
     */
    public void onGroupEvent(ChatMessage message) {
        if (!(message.getService() instanceof GroupService)) {
            return;
        }
        GroupService group = (GroupService) message.getService();
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                Chat chat = t.where(Chat.class).equalTo("id", message.getConversationId()).findFirst();
                if (chat == null) {
                    return;
                }
                chat.setType(ChatType.GROUP.getType());
                if (group.getGroupName() != null) {
                    chat.setName(group.getGroupName());
                }
                if (ChatMessageType.GROUP_ICON_CHANGED.getType().equals(message.getMessageType())) {
                    chat.setAvatar(group.getAvatar());
                }
                if (group.getUserCount() > 0) {
                    chat.setMemberSize(group.getUserCount());
                }
                // A member change makes the stored member list out of date.
                chat.setMemberUpdatedAt(client.getNtpTimeProvider().getServerTime());
            });
        }
    }

    // SERVICE PAYLOAD UPDATES

    public Completable updateCryptoInformation(String messageId, CryptoService service) {
        return update(messageId, (realm, message) -> setService(realm, message, service));
    }

    public Completable updateObterelInformation(String messageId, PapyrusService service) {
        return update(messageId, (realm, message) -> setService(realm, message, service));
    }

    public Completable updateExtraServiceInformation(String messageId, ExtraService service) {
        return update(messageId, (realm, message) -> setService(realm, message, service));
    }

    /**
     * A transfer the server holds for its OTP (sent to the sender only) asks for it in the open chat
     * (ChatPresenter's MessageOtpSubscriber).
     */
    public Completable updateMcDuckInformation(String messageId, McDuckService service) {
        return change(messageId, (realm, message) -> setService(realm, message, service))
                .doOnNext(message -> {
                    try (Realm realm = getRealm()) {
                        ChatMessageViewModel changed = MessageViewModelMapper.from(realm, gson, message);
                        // the open chat redraws the transfer's status (ChatPresenter's MessageChangedSubscriber)
                        client.getMessageChangedEvents().onNext(new MessageWrapper(changed, ObjectType.MC_DUCK_STATUS));
                        if (McDuckPaymentStatus.find(service.getStatus()) == McDuckPaymentStatus.OTP_WAITING) {
                            client.getMessageOtpEventsEvents().onNext(changed);
                        }
                    }
                })
                .ignoreElements();
    }

    // FILES

    private static MediaAttachment attachment(Realm realm, Message2 message) {
        if (message.getFileInformation() == null) {
            message.setFileInformation(realm.createObject(MediaAttachment.class));
        }
        return message.getFileInformation();
    }

    /** All the bytes of a file of known size in place: the file is loaded. */
    public Completable updateFileBytes(String messageId, long bytes) {
        return fileChange(messageId, (realm, message) -> {
            attachment(realm, message).setBytes(bytes);
            if (bytes > 0 && bytes >= attachment(realm, message).getFileSize()) {
                attachment(realm, message).setStatus(FileLoadStatus.LOADED.getStatus());
            }
        }).ignoreElements();
    }

    public Completable updateFilePath(String messageId, String path) {
        return update(messageId, (realm, message) -> attachment(realm, message).setFilePath(path));
    }

    public Observable<Message2> updateFileStatus(String messageId, int status) {
        return fileChange(messageId, (realm, message) -> attachment(realm, message).setStatus(status));
    }

    /** A change of a message's file, redrawn in the open chat (ChatPresenter's MessageChangedSubscriber). */
    private Observable<Message2> fileChange(String messageId, MessageChange change) {
        return change(messageId, change).doOnNext(message -> {
            try (Realm realm = getRealm()) {
                client.getMessageChangedEvents().onNext(new MessageWrapper(MessageViewModelMapper.from(realm, gson, message), ObjectType.FILE_STATUS));
            }
        });
    }

    /** The prepared file's details go into the payload too, which is what is sent once the file is up. */
    public Observable<Message2> updateFileInformation(String messageId, FileInformationViewModel file, ObjectType objectType) {
        return change(messageId, (realm, message) -> {
            FileService service = gson.fromJson(message.getService(), FileService.class);
            service.setFileSize(file.getFileSize());
            service.setWidth(file.getWidth());
            service.setHeight(file.getHeight());
            service.setDuration(file.getDuration());
            service.setMime(file.getMime());
            service.setFileName(file.getFileName());
            message.setService(gson.toJson(service));
            MediaAttachment attachment = attachment(realm, message);
            attachment.setFileUrl(file.getFileUrl());
            attachment.setFileSize(file.getFileSize());
            if (file.getFileType() != null) {
                attachment.setFileType(file.getFileType().getType());
            }
            attachment.setWidth(file.getWidth());
            attachment.setHeight(file.getHeight());
            attachment.setBytes(file.getBytes());
            attachment.setFilePath(file.getFilePath());
            attachment.setThumbPath(file.getThumbPath());
            attachment.setDuration(file.getDuration());
            attachment.setMime(file.getMime());
            if (file.getStatus() != null) {
                attachment.setStatus(file.getStatus().getStatus());
            }
        });
    }

    // STATUSES

    public Completable updateMessageStatusById(String messageId, MessageStatus status) {
        return update(messageId, (realm, message) -> message.setStatus(status.getStatus()));
    }

    /**
     * A status reached by one message is reached by every earlier message of the chat, e.g. a read
     * acknowledgement marks all messages up to it read. With isUnread the chat's unread counter is
     * counted again from the messages of others not yet read.
     */
    public Completable updateMessageStatus(String messageId, MessageStatus status, String conversationId, Long timestamp, boolean isUnread) {
        return Completable.fromAction(() -> {
            try (Realm realm = getRealm()) {
                realm.executeTransaction(t -> {
                    Message2 message = find(t, messageId);
                    long until = timestamp != null ? timestamp : (message != null ? message.getTimestamp() : Long.MAX_VALUE);
                    if (message != null && message.getStatus() < status.getStatus()) {
                        message.setStatus(status.getStatus());
                    }
                    if (conversationId == null) {
                        return;
                    }
                    for (Message2 earlier : t.where(Message2.class).equalTo("conversation.id", conversationId).findAll()) {
                        if (earlier.getTimestamp() <= until && earlier.getStatus() < status.getStatus()) {
                            earlier.setStatus(status.getStatus());
                        }
                    }
                    Chat chat = t.where(Chat.class).equalTo("id", conversationId).findFirst();
                    if (isUnread && chat != null) {
                        chat.setUnread(unreadOf(t, conversationId).size());
                    }
                });
                // the open chat and the chat list redraw the message's status icon (MessageStatusEventsUseCase)
                Message2 updated = find(realm, messageId);
                if (updated != null && updated.getConversation() != null) {
                    client.getMessageStatusEvents().onNext(MessageViewModelMapper.from(realm, gson, updated));
                }
            }
        });
    }

    private List<Message2> unreadOf(Realm realm, String conversationId) {
        List<Message2> unread = new ArrayList<>();
        for (Message2 message : realm.where(Message2.class).equalTo("conversation.id", conversationId).findAll()) {
            if (isUnread(message)) {
                unread.add(message);
            }
        }
        return unread;
    }

    private boolean isUnread(Message2 message) {
        return !isOwn(message) && message.getStatus() < MessageStatus.READ_LOCALLY.getStatus();
    }

    private boolean isOwn(Message2 message) {
        return message.getAuthor() != null && message.getAuthor().getId() != null
                && message.getAuthor().getId().equals(client.getUserId());
    }

    /**
     * The newest message of someone else in the chat that has not reached the status yet.
     */
    public Message2 getConversationLastMessageLessThanStatus(String conversationId, MessageStatus status) {
        try (Realm realm = getRealm()) {
            RealmResults<Message2> messages = realm.where(Message2.class)
                    .equalTo("conversation.id", conversationId)
                    .sort("timestamp", Sort.DESCENDING)
                    .findAll();
            for (Message2 message : messages) {
                if (!isOwn(message) && message.getStatus() < status.getStatus()) {
                    return realm.copyFromRealm(message);
                }
            }
            return null;
        }
    }

    /**
     * Own messages the server has not taken yet, oldest first.
     */
    public List<Message2> getNotSentMessages() {
        try (Realm realm = getRealm()) {
            List<Message2> result = new ArrayList<>();
            for (Message2 message : realm.where(Message2.class).sort("timestamp").findAll()) {
                if (isOwn(message) && message.getStatus() < MessageStatus.SENT.getStatus()) {
                    result.add(message);
                }
            }
            return realm.copyFromRealm(result);
        }
    }

    /**
     * Messages of others read here whose read acknowledgement has not gone out yet.
     */
    public List<Message2> getStatusNotSentMessages() {
        try (Realm realm = getRealm()) {
            List<Message2> result = new ArrayList<>();
            for (Message2 message : realm.where(Message2.class).sort("timestamp").findAll()) {
                if (!isOwn(message) && message.getStatus() == MessageStatus.READ_LOCALLY.getStatus()) {
                    result.add(message);
                }
            }
            return realm.copyFromRealm(result);
        }
    }

    public Observable<List<Message2>> getUnreadMessages() {
        return Observable.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                List<Message2> result = new ArrayList<>();
                for (Message2 message : realm.where(Message2.class).sort("timestamp").findAll()) {
                    if (isUnread(message)) {
                        result.add(message);
                    }
                }
                return realm.copyFromRealm(result);
            }
        });
    }

    // READING

    public Single<Message2> findOne(String messageId) {
        return Single.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                Message2 message = find(realm, messageId);
                if (message == null) {
                    throw new NoSuchElementException("No message " + messageId);
                }
                return realm.copyFromRealm(message);
            }
        });
    }

    public ChatMessageViewModel getMessageById(String messageId) {
        try (Realm realm = getRealm()) {
            Message2 message = find(realm, messageId);
            return message == null ? null : MessageViewModelMapper.from(realm, gson, realm.copyFromRealm(message));
        }
    }

    /**
     * The chat's messages with a file, newest first.
     */
    public Observable<List<Message2>> getMediaFiles(String conversationId) {
        return Observable.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                List<Message2> result = new ArrayList<>();
                for (Message2 message : realm.where(Message2.class)
                        .equalTo("conversation.id", conversationId)
                        .sort("timestamp", Sort.DESCENDING)
                        .findAll()) {
                    if (message.getFileInformation() != null) {
                        result.add(message);
                    }
                }
                return realm.copyFromRealm(result);
            }
        });
    }

    // UNREAD COUNTERS

    private interface ChatFilter {
        boolean test(Chat chat, String partnerId);
    }

    /**
     * Sums the unread counters of the chats (not deleted) that the filter takes; the partner id is
     * null for group chats.
     */
    private Single<Integer> unreadCount(ChatFilter filter) {
        return Single.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                int count = 0;
                for (Chat chat : realm.where(Chat.class).equalTo("isDeleted", false).findAll()) {
                    String partnerId = chat.getUser() != null ? chat.getUser().getId() : null;
                    if (filter.test(chat, partnerId)) {
                        count += chat.getUnread();
                    }
                }
                return count;
            }
        });
    }

    private static final Set<String> FINANCE_IDS = new HashSet<>(AppConstants.CRYPTO_LIST_IDS_SET);

    static {
        FINANCE_IDS.add(TYPI_PAY_ID);
    }

    private static boolean isNotification(String partnerId) {
        return partnerId != null && (FINANCE_IDS.contains(partnerId)
                || AppConstants.OBTEREL_LIST_IDS_SET.contains(partnerId)
                || AppConstants.CRYPTO_EXCHANGE_LIST_IDS_SET.contains(partnerId)
                || AppConstants.STOCK_EXCHANGE_LIST_IDS_SET.contains(partnerId)
                || ATAIX_EXCHANGE_ID.equals(partnerId));
    }

    public Single<Integer> getAllUnreadCount() {
        return unreadCount((chat, partnerId) -> true);
    }

    public Single<Integer> getChatUnreadCount() {
        return unreadCount((chat, partnerId) -> !isNotification(partnerId));
    }

    public Single<Integer> getFinanceUnreadCount() {
        return unreadCount((chat, partnerId) -> partnerId != null && FINANCE_IDS.contains(partnerId));
    }

    public Single<Integer> getInvestmentUnreadCount() {
        return unreadCount((chat, partnerId) -> partnerId != null && AppConstants.OBTEREL_LIST_IDS_SET.contains(partnerId));
    }

    public Single<Integer> getCryptoExchangeUnreadCount() {
        return unreadCount((chat, partnerId) -> partnerId != null && AppConstants.CRYPTO_EXCHANGE_LIST_IDS_SET.contains(partnerId));
    }

    public Single<Integer> getStockExchangeUnreadCount() {
        return unreadCount((chat, partnerId) -> partnerId != null && AppConstants.STOCK_EXCHANGE_LIST_IDS_SET.contains(partnerId));
    }

    public Single<Integer> getAtaixExchangeUnreadCount() {
        return unreadCount((chat, partnerId) -> ATAIX_EXCHANGE_ID.equals(partnerId));
    }
}
