/*
 * Keeps chat messages in step between a local Realm store, a realtime connection and a network
 * message API. Building an instance subscribes to the realtime streams at once: incoming messages
 * are saved, given a delivery or read status and acknowledged back, while incoming
 * acknowledgements and service update events are written to disk. Each time the connection becomes
 * authorized, unsent messages and unsent status acknowledgements are pushed again. Outgoing
 * messages are saved locally before they are sent. Most queries go straight to the disk store,
 * while getMessages pages through local history and falls back to the network when nothing older
 * is stored.
 */
package com.welvevan.data.repositories;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.services.AvatarActionService;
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
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.AlertState;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.SyncedMessage;
import com.welvevan.data.network.responses.SyncResponse;
import com.welvevan.data.repositories.datastore.ChatMessagesDatastore;
import com.welvevan.data.repositories.datastore.RealtimeMessageDatastore;
import com.welvevan.data.repositories.datastore.RealmMessageDataStore;
import com.welvevan.data.repositories.mappers.MessageServiceMapper;
import com.welvevan.data.repositories.mappers.MessageViewModelMapper;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.MainThreadLogger;

import util.codec.ForwardJsonCodec;
import connection.ConnectionState;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class MessageRepositoryImpl implements MessageRepository {

    /**
     * Log tag shared by every log call in this class, including the error output of
     * ErrorLoggingObserver.
     */
    static final String TAG = "t2";
    private final AppSession client;
    private final Gson gson;
    private final RealmMessageDataStore diskStore;
    private final RealtimeMessageDatastore realtimeStore;
    private final ChatMessagesDatastore messageNetworkStore;
    /**
     * Used only by receiveMessage, to reload a conversation's members after a group service event;
     * it is the one dependency not declared final.
     */
    private GetMembersUseCase loadConversationMembersInteractor;
    /**
     * Used only by receiveAcknowledgement, which logs each incoming acknowledgement as an
     * analytics event.
     */
    private final FirebaseAnalytics firebaseAnalytics;



    MessageRepositoryImpl(AppSession client,
                          Gson gson,
                          RealmMessageDataStore diskStore,
                          RealtimeMessageDatastore realtimeStore,
                          ChatMessagesDatastore messageNetworkStore,
                          GetMembersUseCase loadConversationMembersInteractor,
                          FirebaseAnalytics firebaseAnalytics) {
        this.client = client;
        this.gson = gson;
        this.diskStore = diskStore;
        this.realtimeStore = realtimeStore;
        this.messageNetworkStore = messageNetworkStore;
        this.loadConversationMembersInteractor = loadConversationMembersInteractor;
        this.firebaseAnalytics = firebaseAnalytics;


        // The receivers start only after every field is assigned, because their callbacks read
        // diskStore, realtimeStore, client and the other dependencies as soon as events arrive.
        initMessageReceiver();
        initResendMechanism();

        initObterelEventReceiver();
        initCryptoEventReceiver();
        initExtraServiceEventReceiver();
        initMcDuckEventReceiver();
    }

    /**
     * Rebuilds a sendable ChatMessage from a stored Message2, for resending and for file messages.
     * The recipient depends on chat type: a group message goes to the conversation id, a
     * one-to-one chat message goes to the other user's id, and any other chat type leaves the
     * recipient unset. The stored service JSON is parsed into the service class that its message
     * type calls for.
     */
    private ChatMessage getMessageItem(Message2 notSentMessage) {
        ChatMessage messageItem = new ChatMessage<>();

        messageItem.setMessageId(notSentMessage.getId());
        if (ChatType.GROUP.getType().equals(notSentMessage.getChatType())) {
            messageItem.setTo(notSentMessage.getConversation().getId());
        } else if (ChatType.CHAT.getType().equals(notSentMessage.getChatType())) {
            messageItem.setTo(notSentMessage.getConversation().getUser().getId());
        }
        messageItem.setFrom(notSentMessage.getAuthor().getId());
        messageItem.setStatus(MessageStatus.findByStatus(notSentMessage.getStatus()));
        messageItem.setChatType(notSentMessage.getChatType());
        messageItem.setTimestamp(notSentMessage.getTimestamp());
        messageItem.setFromUserId(notSentMessage.getAuthor().getId());
        messageItem.setMessageType(notSentMessage.getMessageType());
        messageItem.setConversationId(notSentMessage.getConversation().getId());
        messageItem.setText(notSentMessage.getText());

        // Message types not listed here, and chat messages without a link service, end up with no
        // service attached.
        switch (ChatMessageType.find(notSentMessage.getMessageType())) {
            case GROUP_ADD:
            case GROUP_NEW:
            case GROUP_DEL:
            case GROUP_NAME_CHANGED:
            case GROUP_ICON_CHANGED:
                GroupService groupService = gson.fromJson(notSentMessage.getService(), GroupService.class);
                messageItem.setService(groupService);
                break;
            case CHAT:
            case GROUP_CHAT:
                // For plain and group chat text, only a service whose ForwardJsonCodec type is "0"
                // is parsed, as a LinkService; an empty service string or any other type is
                // dropped.
                if (!TextUtils.isEmpty(notSentMessage.getService())) {
                    String serviceType = ForwardJsonCodec.getServiceType(notSentMessage.getService());
                    if (serviceType != null && serviceType.equals("0")) {
                        LinkService linkService = gson.fromJson(notSentMessage.getService(), LinkService.class);
                        messageItem.setService(linkService);
                    }
                }
                break;
            case FILE:
                FileService service = gson.fromJson(notSentMessage.getService(), FileService.class);
                messageItem.setService(service);
                break;
            case PAPYRUS:
                PapyrusService papyrusService = gson.fromJson(notSentMessage.getService(), PapyrusService.class);
                messageItem.setService(papyrusService);
                break;
            case CRYPTO:
                CryptoService cryptoService = gson.fromJson(notSentMessage.getService(), CryptoService.class);
                messageItem.setService(cryptoService);
                break;
            case EXTRA:
                ExtraService extraService = gson.fromJson(notSentMessage.getService(), ExtraService.class);
                messageItem.setService(extraService);
                break;
            case MC_DUCK:
                McDuckService mcDuckService = gson.fromJson(notSentMessage.getService(), McDuckService.class);
                messageItem.setService(mcDuckService);
                break;
            case CONTACT:
                ContactService contactService = gson.fromJson(notSentMessage.getService(), ContactService.class);
                messageItem.setService(contactService);
                break;
            case LOCATION:
                LocationService locationService = gson.fromJson(notSentMessage.getService(), LocationService.class);
                messageItem.setService(locationService);
                break;
            case AVATAR_ACTION:
                AvatarActionService avatarActionService = gson.fromJson(notSentMessage.getService(), AvatarActionService.class);
                messageItem.setService(avatarActionService);
                break;
            default:
                break;
        }

        // Reply and forward details are attached only when present; the reply mapper also needs
        // gson to parse the parent message.
        if (notSentMessage.getParentMessage() != null)
            messageItem.setReplyService(MessageServiceMapper.from(gson, notSentMessage.getParentMessage()));

        if (notSentMessage.getForwardInformation() != null)
            messageItem.setForwardService(MessageServiceMapper.from(notSentMessage.getForwardInformation()));

        return messageItem;
    }

    /**
     * Each update is wrapped in Completable.defer with its own onErrorComplete, so one failed disk
     * write ends only that event instead of terminating the whole flatMapCompletable stream.
     */
    @SuppressLint("CheckResult")
    private void initCryptoEventReceiver() {
        // Every update event writes its service data straight to disk; errors are logged per
        // event and not rethrown.
        realtimeStore.getCryptoEvents()
                .flatMapCompletable(event -> Completable.defer(() -> diskStore.updateCryptoInformation(event.getMessageId(), event.getService()))
                        .doOnError(e -> Log.e(TAG, "CRYPTO_EVENT_RECEIVER onError: ", e))
                        .onErrorComplete())
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver("CRYPTO_EVENT_RECEIVER"));
    }

    /**
     * Writes each update event's service data to disk. Failures are not handled per event: the
     * first failed update reaches the outer onErrorComplete, which turns it into completion of
     * this subscription, and later events are no longer processed.
     */
    @SuppressLint("CheckResult")
    private void initObterelEventReceiver() {
        realtimeStore.getObterelEvents()
                .flatMapCompletable(event -> diskStore.updateObterelInformation(event.getMessageId(), event.getService())
                )
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver("OBTEREL_EVENT_RECEIVER"));
    }

    /**
     * Same structure as initObterelEventReceiver, applied to extra service events and their disk
     * update.
     */
    @SuppressLint("CheckResult")
    private void initExtraServiceEventReceiver() {
        realtimeStore.getExtraServiceEvents()
                .flatMapCompletable(event -> diskStore.updateExtraServiceInformation(event.getMessageId(), event.getService())
                )
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver("EXTRA_EVENT_RECEIVER"));
    }

    /**
     * Same structure as initObterelEventReceiver, applied to McDuck events and their disk update.
     */
    @SuppressLint("CheckResult")
    private void initMcDuckEventReceiver() {
        realtimeStore.getMcDuckEvents()
                .flatMapCompletable(event -> diskStore.updateMcDuckInformation(event.getMessageId(), event.getService())
                )
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver("MC_DUCK_EVENT_RECEIVER"));
    }

    /**
     * Starts the two receivers for inbound traffic. Incoming messages go through receiveMessage
     * inside Completable.defer, so its work begins only when flatMapCompletable subscribes, and
     * each failure is logged and dropped so the stream keeps running.
     */
    private void initMessageReceiver() {
        realtimeStore.getIncomingMessages()
                .flatMapCompletable(message -> Completable.defer(() -> receiveMessage(message))
                        .doOnError(e -> Log.e(TAG, "INCOMING_MESSAGES_RECEIVER onError: ", e))
                        .onErrorComplete())
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver("INCOMING_MESSAGES_RECEIVER"));

        // Acknowledgements call receiveAcknowledgement directly, so its analytics logging runs as
        // each item arrives; a failing status update is not caught per item and completes this
        // subscription through the outer onErrorComplete.
        realtimeStore.getAcknowledgmentMessages()
                .flatMapCompletable(this::receiveAcknowledgement)
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ErrorLoggingObserver("ACKNOWLEDGMENT_RECEIVER"));
    }

    /**
     * Resends on each transition into AUTHORIZED, not on each AUTHORIZED event, because
     * distinctUntilChanged drops repeats of the same boolean. For states other, AUTHORIZED,
     * AUTHORIZED, other, AUTHORIZED the mapped values are false, true, true, false, true, and
     * resendMessages runs twice. No scheduler is set, so it runs on the thread that emits the
     * connection state.
     */
    private void initResendMechanism() {
        realtimeStore.getConnectionEvents()
                .map(connectionState -> connectionState == ConnectionState.AUTHORIZED)
                .distinctUntilChanged()
                .filter(b -> b)
                .subscribe(b -> resendMessages());
    }

    /**
     * Works in two passes. First, messages whose body was not sent are rebuilt with getMessageItem
     * and handed to sendMessage. Then messages whose status was not sent have their
     * acknowledgement sent again. Each disk result is copied into an ArrayList first, so the loops
     * walk a fixed list.
     */
    private void resendMessages() {
        List<Message2> notSentMessages = new ArrayList<>(diskStore.getNotSentMessages());
        Log.d(TAG, "resendMessages: " + notSentMessages.size());
        for (int i = 0; i < notSentMessages.size(); i++) {
            Message2 notSentMessage2 = notSentMessages.get(i);
            ChatMessage notSentMessage = getMessageItem(notSentMessage2);
            realtimeStore.sendMessage(notSentMessage);
        }
        List<Message2> statusNotSentMessages = new ArrayList<>(diskStore.getStatusNotSentMessages());

        for (int i = 0; i < statusNotSentMessages.size(); i++) {
            Message2 notSentMessage = statusNotSentMessages.get(i);
            ChatMessage messageItem = getMessageItem(notSentMessage);

            realtimeStore.sendAcknowledgement(messageItem);
        }
    }

    // NON PUBLIC

    private ChatMessage updateMessageStatus(ChatMessage message) {


        // Decides the status reported back for a received message and returns the same, mutated
        // object. A message from someone else becomes READ when its conversation is the one
        // currently open, and DELIVERED otherwise. For example, with active conversation "c1", a
        // message from another user in "c1" is READ and one in "c2" is DELIVERED. An own message
        // becomes READ when ChatMessageUtils.isChattingWithSelf accepts its conversation, becomes
        // SENT when it has no status yet, and otherwise keeps its status.
        if (!ChatMessageUtils.isMessageAuthor(message, client.getUserId())) {

            // A null active conversation, meaning none is open, always yields DELIVERED.
            if (client.getActiveConversationId() != null && client.getActiveConversationId().equals(message.getConversationId())) {
                message.setStatus(MessageStatus.READ);
            } else {
                message.setStatus(MessageStatus.DELIVERED);
            }
        } else {
            if (ChatMessageUtils.isChattingWithSelf(message.getConversationId())) {
                message.setStatus(MessageStatus.READ);
            } else if (message.getStatus() == null) {
                message.setStatus(MessageStatus.SENT);
            }
        }


        return message;
    }

    @Override
    public Single<Integer> getAllUnreadCount() {
        return diskStore.getAllUnreadCount();
    }

    /**
     * Fetches one message from the network store and feeds it through receiveMessage, so it is
     * saved, may raise a new-message alert and is acknowledged just as a realtime message would
     * be.
     */
    @Override
    public Completable getAndSaveMessageById(String messageId, String conversationId) {
        return getMessageById(messageId, conversationId)
                .flatMapCompletable(this::receiveMessage);
    }

    @Override
    public Single<Integer> getAtaixExchangeUnreadCount() {
        return diskStore.getAtaixExchangeUnreadCount();
    }

    @Override
    public Single<Integer> getChatUnreadCount() {
        return diskStore.getChatUnreadCount();
    }

    @Override
    public Message2 getConversationLastMessageLessThanStatus(String conversationId, MessageStatus status) {
        return diskStore.getConversationLastMessageLessThanStatus(conversationId, status);
    }

    @Override
    public Single<Integer> getCryptoExchangeUnreadCount() {
        return diskStore.getCryptoExchangeUnreadCount();
    }

    @Override
    public Single<Integer> getFinanceUnreadCount() {
        return diskStore.getFinanceUnreadCount();
    }

    @Override
    public Single<Integer> getInvestmentUnreadCount() {
        return diskStore.getInvestmentUnreadCount();
    }

    /**
     * Single.defer makes the lookup happen only on subscription. A missing message yields
     * Single.never(): the subscriber gets neither a value nor an error, so it waits until it is
     * disposed or a timeout it adds fires.
     */
    @Override
    public Single<ChatMessageViewModel> getLocalMessageById(String messageId) {
        return Single.defer(() -> {
            final ChatMessageViewModel message = diskStore.getMessageById(messageId);

            if (message != null) {
                return Single.just(message);
            }

            return Single.never();
        });
    }

    @Override
    public Observable<List<Message2>> getMediaFiles(String conversationId) {
        return diskStore.getMediaFiles(conversationId);
    }

    @Override
    public Single<ChatMessage> getMessageById(String messageId, String conversationId) {
        return messageNetworkStore.getMessageById(messageId, conversationId);
    }

    /**
     * Returns up to 20 messages of the conversation that are older than date, newest first. With
     * 35 older messages stored, the 20 newest of them are returned; with 5, all 5 are returned. An
     * unknown conversation id gives an empty list and makes no network call.
     */
    @Override
    public Observable<List<Message2>> getMessages(String conversationId, long date) {

        // The Realm is closed when the method returns, so every row handed back is detached with
        // copyFromRealm first and does not depend on the open instance.
        try (Realm realm = getRealm()) {
            Chat chat = realm.where(Chat.class)
                    .equalTo("id", conversationId)
                    .findFirst();

            if (chat != null) {
                RealmResults<Message2> messages = realm.where(Message2.class)
                        .equalTo("conversation.id", chat.getId())
                        .lessThan("timestamp", date)
                        .findAll()
                        .sort("timestamp", Sort.DESCENDING);

                // When nothing older is stored locally, the first 20 messages are fetched from the
                // network at offset 0. Each is saved through saveAngGet with local storage not
                // required, and the saved rows are collected into one list. This branch does not
                // use the Realm, so closing it on return does not affect it.
                if (messages.isEmpty()) {
                    return messageNetworkStore.getMessages(conversationId, date, 0, 20)
                            .flatMapIterable(items -> items)
                            .flatMap(t -> saveAngGet(t, false))
                            .toList()
                            .toObservable();
                } else {
                    List<Message2> messageList = new ArrayList<>();
                    // Caps the page at 20; min keeps the loop inside the result size when fewer
                    // rows exist.
                    long count = Math.min(20, messages.size());

                    for (int i = 0; i < count; i++) {
                        messageList.add(realm.copyFromRealm(messages.get(i)));
                    }
                    return Observable.just(messageList);
                }
            } else {
                MainThreadLogger.logMain("MsgRepoImp:109");
                return Observable.just(new ArrayList<>());
            }
        }
    }

    /**
     * Each call opens a reference-counted Realm instance bound to the calling thread; every caller
     * in this class closes it with try-with-resources.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public Single<Integer> getStockExchangeUnreadCount() {
        return diskStore.getStockExchangeUnreadCount();
    }

    @Override
    public Observable<List<Message2>> getUnreadMessages() {
        return diskStore.getUnreadMessages();
    }

    /**
     * Analytics logging is best effort: any exception while serializing or logging the message is
     * caught and written to the debug log, so it never prevents the status update below. The
     * logging happens when this method is called, not when the returned Completable is subscribed.
     */
    @Override
    public Completable receiveAcknowledgement(final ChatMessage messageItem) {
        try {
            String data = new Gson().toJson(new SyncedMessage(messageItem));
            Bundle bundle = new Bundle();
            bundle.putString("MessageItem", data);
            firebaseAnalytics.logEvent("ReceiveAcknowledgement", bundle);
        } catch (Exception e) {
            Log.d(TAG, "ReceiveAcknowledgement logging: " + e.toString());
        }

        // Writes the acknowledged status together with the message's conversation and timestamp;
        // the final true is the flag that updateMessagesStatus passes as isUnread.
        return diskStore.updateMessageStatus(
                messageItem.getMessageId(),
                messageItem.getStatus(),
                messageItem.getConversationId(),
                messageItem.getTimestamp(),
                true);
    }

    /**
     * Handles one inbound message: it saves the message, reacts to group events and alerts, then
     * computes and sends the status acknowledgement. Later steps give a status to the copy, not to
     * messageItem, and strip the copy's timestamp, so those changes never reach the object handed
     * to diskStore.save here.
     */
    @Override
    public Completable receiveMessage(ChatMessage messageItem) {
        ChatMessage copyOfMessageItem = new ChatMessage<>(messageItem);

        return diskStore.save(messageItem, true)
                .flatMapCompletable(message -> {
                    // Group service events are applied to disk, and the conversation members are
                    // reloaded in the background; a failed reload is replaced by an empty stream
                    // and ignored.
                    if (copyOfMessageItem.getService() != null && copyOfMessageItem.getService() instanceof GroupService) {
                        diskStore.onGroupEvent(copyOfMessageItem);
                        com.welvevan.data.models.Conversation conversation = new com.welvevan.data.models.Conversation();
                        conversation.setId(message.getConversation().getId());
                        loadConversationMembersInteractor.execute(conversation).onErrorResumeNext(Observable.empty()).subscribe();
                    }
                    // The new-message alert fires only for a saved message whose push has not been
                    // shown yet and that ChatMessageUtils.isShowPush approves.
                    if (!message.isPushShown() && ChatMessageUtils.isShowPush(client, message)) {
                        client.getNewMessageEvents()
                                .onNext(AlertState.ALERT);
                    }

                    return sendAcknowledgementAndSave(updateMessageStatus(copyOfMessageItem));
                });

    }

    /**
     * Clears the timestamp on the given object itself and returns that same object, not a copy.
     */
    public ChatMessage removeTimestamp(ChatMessage copyOfMessageItem) {
        copyOfMessageItem.setTimestamp(null);
        return copyOfMessageItem;

    }

    /**
     * toList waits for every item the save emits and discards them, so the Completable finishes
     * only when the save stream has completed.
     */
    @Override
    public Completable save(final ChatMessage unsentItem) {
        return diskStore.save(unsentItem, true).toList().toCompletable();
    }

    @Override
    public Observable<Message2> saveAngGet(ChatMessage chatMessage, boolean isLocalStorageRequired) {
        return diskStore.save(chatMessage, isLocalStorageRequired);
    }

    @Override
    public Completable saveCallMessage(CallLogItem callLogItem) {
        return diskStore.saveCallMessage(callLogItem);
    }

    @Override
    public Observable<SyncResponse> saveMessages(SyncResponse syncResponse) {
        return diskStore.saveArchiveMessages(syncResponse);
    }

    /**
     * The message is saved again only when realtimeStore reports the acknowledgement as sent. That
     * save runs detached, and the returned Completable completes at once whatever happens. Because
     * removeTimestamp mutates messageItem, the saved object also has a null timestamp.
     */
    public Completable sendAcknowledgementAndSave(ChatMessage messageItem) {

        if (realtimeStore.sendAcknowledgement(removeTimestamp(messageItem))) {
            diskStore.save(messageItem, true).subscribe();
        }
        return Completable.complete();
    }

    /**
     * Finds the conversation's last message whose status is below status, raises it in memory to
     * status, and sends its acknowledgement through the Message2 overload; returns false when
     * there is no such message.
     */
    @Override
    public boolean sendAcknowledgementForLastMessage(String conversationId, MessageStatus status) {

        Message2 message2 = getConversationLastMessageLessThanStatus(conversationId, status);

        if (message2 != null) {
            message2.setStatus(status.getStatus());
            return sendAcknowledgementForLastMessage(message2);
        }

        return false;
    }

    /**
     * Marks a stored file message as uploaded and sends it. After the URL, SENDING status and
     * server time are set on the loaded message, the steps run in order: update the stored status,
     * save the rebuilt ChatMessage with local storage not required, then send it for each saved
     * item.
     */
    @Override
    public Completable sendFileMessage(String messageId, String url) {
        return diskStore.findOne(messageId)
                .flatMapCompletable(message -> {
                    message.getFileInformation().setFileUrl(url);
                    message.setStatus(MessageStatus.SENDING.getStatus());
                    message.setTimestamp(client.getNtpTimeProvider().getServerTime());

                    ChatMessage chatMsg = getMessageItem(message);

                    // getMessageItem parses the FileService from the stored service JSON, so the
                    // new URL is set on it too. The cast assumes messageId belongs to a FILE
                    // message, since only that type gets a FileService from getMessageItem.
                    FileService service = ((FileService) chatMsg.getService());
                    service.setFileUrl(url);


                    return updateMessageStatusById(messageId, MessageStatus.SENDING)
                            .andThen(diskStore.save(chatMsg, false))
                            .flatMapCompletable(msg -> realtimeStore.sendMessage(chatMsg));

                });
    }

    @Override
    public Completable sendMessage(ChatMessage message) {
        // Sending starts only after the local save completes, and defer builds the send at that
        // point; if the save fails, nothing is sent.
        return save(message)
                .andThen(Completable.defer(() -> realtimeStore.sendMessage(message)));
    }

    @Override
    public Completable updateFileBytes(String messageId, long bytes) {
        return diskStore.updateFileBytes(messageId, bytes);
    }

    @Override
    public Observable<ChatMessageViewModel> updateFileInformation(String messageId,
                                                   FileInformationViewModel fileInformationViewModel,
                                                   ObjectType localObjectType) {
        // Each updated message is mapped to a view model, using a Realm that is opened and closed
        // for that one item.
        return diskStore.updateFileInformation(messageId, fileInformationViewModel, localObjectType)
                .map(message -> {
                            try (Realm realm = getRealm()) {
                                return MessageViewModelMapper.from(realm, gson, message);
                            }
                        }
                );
    }

    @Override
    public Completable updateFilePath(String messageId, String path) {
        return diskStore.updateFilePath(messageId, path);
    }

    @Override
    public Observable<ChatMessageViewModel> updateFileStatus(String messageId, FileLoadStatus loadStatus) {
        // Uses the same per-item mapping as updateFileInformation, after the load status code is
        // updated.
        return diskStore.updateFileStatus(messageId, loadStatus.getStatus())
                .map(message -> {
                            try (Realm realm = getRealm()) {
                                return MessageViewModelMapper.from(realm, gson, message);
                            }
                        }
                );

    }

    @Override
    public Completable updateMessageStatusById(String messageId, MessageStatus status) {
        return diskStore.updateMessageStatusById(messageId, status);
    }

    /**
     * Only the conversation's last message below status is passed to disk, together with its id
     * and timestamp. With no such message, nothing is written and the Completable completes at
     * once.
     */
    @Override
    public Completable updateMessagesStatus(String conversationId, MessageStatus status, boolean isUnread) {

        Message2 message = getConversationLastMessageLessThanStatus(conversationId, status);

        if (message != null) {
            return diskStore.updateMessageStatus(message.getId(), status, conversationId, message.getTimestamp(), isUnread);
        }

        return Completable.complete();
    }

    /**
     * Acknowledges only a message written by someone else whose status is DELIVERED or READ, and
     * returns whether realtimeStore sent it. Own messages, messages without an author id and any
     * other status give false. For example, a message by author "u2" seen by user "u1" with status
     * READ is acknowledged, while the same message with status SENT is not.
     */
    @Override
    public boolean sendAcknowledgementForLastMessage(Message2 message2) {
        if (message2.getAuthor() != null && message2.getAuthor().getId() != null && !message2.getAuthor().getId().equals(client.getUserId()) && (MessageStatus.findByStatus(message2.getStatus()) == MessageStatus.DELIVERED || MessageStatus.findByStatus(message2.getStatus()) == MessageStatus.READ)) {
            ChatMessage chatMessage = new ChatMessage<>();
            chatMessage.setMessageId(message2.getId());
            // Both recipient and sender are set to the author; unlike getMessageItem, no text or
            // service is carried.
            chatMessage.setTo(message2.getAuthor().getId());
            chatMessage.setFrom(message2.getAuthor().getId());
            chatMessage.setStatus(MessageStatus.findByStatus(message2.getStatus()));
            chatMessage.setChatType(message2.getChatType());
            chatMessage.setTimestamp(message2.getTimestamp());
            chatMessage.setFromUserId(message2.getAuthor().getId());
            chatMessage.setMessageType(message2.getMessageType());
            chatMessage.setConversationId(message2.getConversation().getId());


            return realtimeStore.sendAcknowledgement(chatMessage);
        } else {
            return false;
        }
    }

    /**
     * Terminal subscriber for the receivers above: errors that reach it are logged under its
     * prefix, and completion is ignored.
     */
    private static class ErrorLoggingObserver extends io.reactivex.observers.DisposableCompletableObserver {
        String PREFIX;

        ErrorLoggingObserver(String prefix) {
            this.PREFIX = prefix;
        }

        @Override
        public void onError(Throwable e) {
            Log.e(MessageRepositoryImpl.TAG, PREFIX + " onError: ", e);
        }

        @Override
        public void onComplete() {
            // NO IMPLEMENTATION
        }
    }
}
