/*
 * Serves chat conversations to the rest of the app by combining a local Realm database with a
 * group-chat network store. Reads mostly check Realm first and fall back to the network, storing
 * what arrives through saveFromConversationItem. Writes that change server state call the network
 * first and touch local data only after an ok response; the Local variants skip the network. Each
 * method opens its own default Realm and closes it before returning, so managed objects are copied
 * out or mapped to Conversation models while that instance is still open.
 */
package com.welvevan.data.repositories;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.ConversationParticipant;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ChatConversation;
import com.welvevan.data.network.responses.ContactsResponse;
import com.welvevan.data.repositories.datastore.ConversationDataStore;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;
import com.welvevan.data.repositories.mappers.MessageViewModelMapper;
import com.welvevan.utils.ChatUtils;

import errors.ApiException;
import util.codec.ConversationIdHelper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ConversationRepositoryImpl implements ConversationRepository {

    /**
     * Log tag used by getConversationWithUser.
     */
    private static final String TAG = "ConversationRepositoryI";
    /**
     * Local store that performs most Realm writes (members, drafts, deletes, avatars, unread
     * counts).
     */
    private final ConversationDataStore databaseDatastore;
    /**
     * Remote store; its responses carry an ok flag that gates the matching local change.
     */
    private final GroupChatNetworkDatastore networkDatastore;
    /**
     * Passed to MessageViewModelMapper on every Chat-to-Conversation mapping.
     */
    private final Gson gson;
    /**
     * Session that supplies the current user id and the user and conversation event streams.
     */
    private final AppSession client;

    /**
     * Package-private, so instances are built inside this package; construction itself starts the
     * user-event subscription.
     */
    ConversationRepositoryImpl(
            AppSession client,
            Gson gson,
            ConversationDataStore databaseDatastore,
            GroupChatNetworkDatastore networkDatastore
    ) {
        this.client = client;
        this.gson = gson;
        this.databaseDatastore = databaseDatastore;
        this.networkDatastore = networkDatastore;

        // Runs after every field is assigned, because the subscription uses databaseDatastore at
        // once.
        initListeners();
    }

    /**
     * Each user event is handed to updateP2PConversation on the io scheduler. The returned
     * Disposable is not stored, so the subscription lasts as long as the event stream keeps
     * emitting.
     */
    private void initListeners() {
        client
                .getUserEvents()
                .doOnNext(databaseDatastore::updateP2PConversation)
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    /**
     * Looks up a Chat by primary id and returns a detached copy wrapped in a Guava Optional. The
     * copy is needed because the Realm is closed when the try block ends.
     */
    @Override
    public com.google.common.base.Optional<Chat> findOne(String conversationId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Chat one = realm.where(Chat.class).equalTo("id", conversationId).findFirst();
            if (one != null) {
                return com.google.common.base.Optional.fromNullable(realm.copyFromRealm(one));
            } else {
                return com.google.common.base.Optional.absent();
            }
        }
    }



    /**
     * Uses the local row only if it looks complete; otherwise it fetches from the network,
     * upserts, and emits the stored copy.
     */
    @Override
    public Single<Chat> getConversationById(String conversationId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Chat one = realm.where(Chat.class).equalTo("id", conversationId).findFirst();

            // A non-group chat is accepted as it is, but a group row with a null name is
            // refetched. Example: type GROUP with name null goes to the network branch.
            if (one != null && (!one.getType().equals(ChatType.GROUP.name()) || one.getName() != null) ) {
                return Single.just(realm.copyFromRealm(one));
            } else {
                // This Single runs after the Realm above is closed; saveFromConversationItem opens
                // its own instance.
                return networkDatastore
                        .findOne(conversationId)
                        .flatMap(this::saveFromConversationItem);
            }
        }
    }

    /**
     * Here id is the other user's id, not a conversation id. The one-to-one conversation id is
     * derived from that id and the session user id.
     */
    @Override
    public Single<Conversation> getConversationWithUser(String id) {
        try (Realm realm = Realm.getDefaultInstance()) {

            String conversationId = ConversationIdHelper.getConversationId(id, client.getUserId());

            Log.d(TAG, "getConversationWithUser: " + conversationId);

            // Uses the Realm-bound overload, so the managed Chat is mapped while this instance is
            // still open.
            Chat one = findOne(realm, conversationId);

            if (one != null) {
                Log.d(TAG, "proxy found: " + conversationId);

                return Single.just(
                        MessageViewModelMapper.from(realm, gson, one)
                );
            }

            Log.d(TAG, "proxy not found: " + conversationId);

            // No stored conversation yet, so the datastore creates a draft for this id and user.
            // Unlike getConversationForUser, this never comes back empty.
            Chat chat = databaseDatastore.createDraftConversation(conversationId, id);
            return Single.just(
                    MessageViewModelMapper.from(realm, gson, chat)
            );
        }
    }

    /**
     * Merges the cached member list with the network refresh, so a subscriber may receive more
     * than one list. The network side turns errors into an empty list, so only database errors
     * reach the subscriber.
     */
    @Override
    public Observable<List<ConversationParticipant>> getConversationMembers(String conversationId) {
        return Observable.merge(
                getConversationMembersFromDb(conversationId),
                getConversationMembersFromNetwork(conversationId));
    }

    @Override
    public Observable<List<ConversationParticipant>> getConversationMembersFromDb(String conversationId) {
        return databaseDatastore.getConversationMembers(conversationId);
    }

    /**
     * Asks the server only for member changes after the local sync stamp. When no local chat
     * exists, updatedAt stays 0.
     */
    @Override
    public Observable getConversationMembersFromNetwork(String conversationId) {
        com.google.common.base.Optional<Chat> op = findOne(conversationId);
        long updatedAt = 0;
        if (op.isPresent()) {
            updatedAt = op.get().getMemberUpdatedAtLocal();
            // Local member list is newer than the server's, nothing to fetch
            if (updatedAt > op.get().getMemberUpdatedAt()) {
                // Example: local 150 and server 100 returns an empty list with no request.
                return Observable.just(new ArrayList<>());
            }
        }
        return networkDatastore.getConversationMembers(conversationId, updatedAt)
                .doOnNext(res -> {
                    // Stores the response's sync stamp and user count before upserting individual
                    // members.
                    databaseDatastore.updateMemberInfo(conversationId, res.getSync(), res.getUserCount());
                })
                .map(ContactsResponse::getContacts)
                .flatMap(Observable::fromIterable)
                .flatMap(it -> databaseDatastore.updateMember(conversationId, it))
                .toList()
                .toObservable()
                .onErrorReturnItem(new ArrayList<>());
    }

    /**
     * Inside one transaction it links an existing chat and an existing user through a new
     * participant row and raises memberSize by one. It returns null when either row is missing.
     */
    @Override
    public ConversationParticipant addMember(String conversationId, String memberId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A one-element array lets the transaction lambda hand the created row back out.
            final ConversationParticipant[] participant = {null};
            realm.executeTransaction((realm1) -> {
                Chat chat = realm1.where(Chat.class).equalTo("id", conversationId).findFirst();
                UserEntity user = realm1.where(UserEntity.class).equalTo("id", memberId).findFirst();
                if (chat != null && user != null) {
                    participant[0] = realm1.createObject(ConversationParticipant.class);
                    participant[0].setConversation(chat);
                    participant[0].setUser(user);
                    participant[0].setType(MemberRole.ADMIN.getType());

                    chat.setMemberSize(chat.getMemberSize() + 1);

                    // Publishes the updated conversation on the session stream while the chat is
                    // still managed.
                    client.getConversationEvents().onNext(MessageViewModelMapper.from(realm, gson, chat));
                }
            });


            if (participant[0] != null) {
                // Detached copy, so the result is still usable after the Realm closes.
                return realm.copyFromRealm(participant[0]);
            }
        }
        return null;
    }

    /**
     * Removes the member on the server first. The local row is removed only after an ok response;
     * otherwise the result fails with ApiException. On success it emits memberId.
     */
    @Override
    public Single<String> removeMember(String conversationId, String memberId) {
        return networkDatastore.removeUser(conversationId, memberId)
                .flatMap(res -> {
                    if(res.isOk()) {
                        return databaseDatastore.removeMemberByUserId(conversationId, memberId)
                                .andThen(Single.just(memberId));
                    } else {
                        return Single.error(new ApiException(res));
                    }

                })
                ;
    }

    /**
     * Local history is cleared only after the network Completable finishes; a network error skips
     * the local step.
     */
    @Override
    public Single<String> clearConversationHistory(String conversationId) {
        return networkDatastore.clearConversationHistory(conversationId)
                .andThen(
                        databaseDatastore.clearConversationHistory(conversationId)
                );
    }

    @Override
    public Single<String> clearConversationHistoryLocal(String conversationId) {
        return databaseDatastore.clearConversationHistory(conversationId);
    }

    /**
     * Filters participants through the linked conversation's id and returns detached copies.
     */
    @Override
    public List<ConversationParticipant> getMembers(String conversationId) {

        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(
                    realm.where(ConversationParticipant.class).equalTo("conversation.id", conversationId).findAll()
            );
        }

    }

    /**
     * Same completeness rule as getConversationById, but it emits a mapped Conversation.
     */
    @Override
    public Single<Conversation> getConversationModelById(String conversationId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Chat one = realm.where(Chat.class).equalTo("id", conversationId).findFirst();

            if (one != null && (!one.getType().equals(ChatType.GROUP.name()) || one.getName() != null)) {
                return Single.just(
                        MessageViewModelMapper.from(realm, gson, one)
                );
            } else {
                return networkDatastore
                        .findOne(conversationId)
                        .flatMap(this::saveFromConversationItem)
                        .map(it -> {
                            // The outer Realm is already closed when this map runs, and it may be
                            // on another thread, so mapping opens and closes a fresh instance.
                            try (Realm mapRealm = Realm.getDefaultInstance()) {
                                return MessageViewModelMapper.from(mapRealm, gson, it);
                            }
                        });
            }
        }
    }

    /**
     * Server delete first; the local delete runs only on an ok response, else it fails with
     * ApiException.
     */
    @Override
    public Observable<Chat> deleteConversation(String conversationId) {
        return networkDatastore.deleteConversation(conversationId)
                .flatMap(it -> {
                    if (it.isOk()) {
                        return databaseDatastore.deleteConversation(conversationId);
                    } else {
                        return Observable.error(new ApiException(it));
                    }
                });
    }


    /**
     * Deletes from the local store only, with no server call.
     */
    @Override
    public Observable<Chat> deleteConversationLocal(String conversationId) {
        return databaseDatastore.deleteConversation(conversationId);
    }

    /**
     * Emits the existing one-to-one conversation with the given user, or completes empty without
     * creating a draft.
     */
    @Override
    public Observable<Conversation> getConversationForUser(UserViewModel user) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Chat chat = findOne(realm, ConversationIdHelper.getConversationId(user.getId(), client.getUserId()));
            if (chat != null) {
                return Observable.just(MessageViewModelMapper.from(realm, gson, chat));
            } else {
                return Observable.empty();
            }
        }
    }

    /**
     * copyToRealmOrUpdate upserts by primary key. The managed result is copied out before the
     * Realm closes.
     */
    @Override
    public Chat save(Chat chat) {
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            chat = realm.copyToRealmOrUpdate(chat);
            realm.commitTransaction();
            return realm.copyFromRealm(chat);
        }
    }

    /**
     * Each call returns a new reference that the caller must close, as save does with
     * try-with-resources.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public Chat findOne(Realm realm, String id) {
        return realm.where(Chat.class).equalTo("id", id).findFirst();
    }

    @Override
    public List<Conversation> findAll() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Builds roughly: not deleted AND (user is null OR (user is not null AND user.id is
            // not any of the excluded ids)). Each notEqualTo call adds one more not-equal-to condition
            // inside the open group, and the two endGroup calls close the two groups opened by beginGroup.
            RealmQuery<Chat> realmQuery = realm.where(Chat.class).equalTo("isDeleted", false);

            // Service and notification accounts are kept out of the regular list
            realmQuery
                    .beginGroup().isNull("user").or().beginGroup()
                    .notEqualTo("user.id", "+70000000002")
                    .notEqualTo("user.id", "+70000030000")
                    .notEqualTo("user.id", "+70000040000")
            ;
            // Each id in the constant lists adds one more not-equal condition; an empty array adds
            // none.
            for (int i = 0; i < AppConstants.CRYPTO_LIST_IDS.length; i++) {
                realmQuery.notEqualTo("user.id", AppConstants.CRYPTO_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.OBTEREL_LIST_IDS.length; i++) {
                realmQuery.notEqualTo("user.id", AppConstants.OBTEREL_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.CRYPTO_EXCHANGE_LIST_IDS.length; i++) {
                realmQuery.notEqualTo("user.id", AppConstants.CRYPTO_EXCHANGE_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.STOCK_EXCHANGE_LIST_IDS.length; i++) {
                realmQuery.notEqualTo("user.id", AppConstants.STOCK_EXCHANGE_LIST_IDS[i]);
            }

            // Closes the inner group first, then the outer one; the number of endGroup calls must match
            // the number of beginGroup calls above.
            realmQuery
                    .endGroup().endGroup()
            ;

            // Results keep Realm's natural order; no sort is applied.
            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.findAll();

            // Fields are copied onto the mapped Conversation before the TypiPay check, because
            // that check reads the Conversation and not the Chat.
            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                if (ChatUtils.isTypiPay(c)) {
                    // TypiPay conversations are dropped after mapping and never reach the returned
                    // list.
                    continue;
                }
                result.add(c);
            }

            return result;
        }
    }

    /**
     * Like findAll, but it also drops chats the user has left. It excludes users by id prefix
     * instead of the constant id lists, and it applies no TypiPay filter.
     */
    @Override
    public List<Conversation> findActiveConversations() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Chat> realmQuery = realm.where(Chat.class)
                    .equalTo("isDeleted", false).equalTo("isLeft", false)
                    .beginGroup().isNull("user").or().beginGroup()
                    .not().beginsWith("user.id", "+7000")
                    .endGroup().endGroup();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.findAll();

            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                result.add(c);
            }

            return result;
        }
    }

    /**
     * The query keeps chats with no user or with a user in CRYPTO_LIST_IDS. Chats with no user,
     * such as groups, pass the query, so isCryptoNotifications makes the final choice.
     */
    @Override
    public List<Conversation> findCryptoNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Chat> realmQuery = realm.where(Chat.class)
                    .equalTo("isDeleted", false)
                    .beginGroup().isNull("user").or().beginGroup()
                    .in("user.id", AppConstants.CRYPTO_LIST_IDS)
                    .endGroup().endGroup();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.findAll();

            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                if (ChatUtils.isCryptoNotifications(c)) {
                    result.add(c);
                }

            }

            return result;
        }
    }

    /**
     * Same two-stage filter as findCryptoNotifications, using CRYPTO_EXCHANGE_LIST_IDS and
     * isCryptoExchangeNotifications.
     */
    @Override
    public List<Conversation> findCryptoExchangeNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Chat> realmQuery = realm.where(Chat.class)
                    .equalTo("isDeleted", false)
                    .beginGroup().isNull("user").or().beginGroup()
                    .in("user.id", AppConstants.CRYPTO_EXCHANGE_LIST_IDS)
                    .endGroup().endGroup();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.findAll();

            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                if (ChatUtils.isCryptoExchangeNotifications(c)) {
                    result.add(c);
                }

            }

            return result;
        }
    }

    /**
     * Same two-stage filter, using STOCK_EXCHANGE_LIST_IDS and isStockExchangeNotifications.
     */
    @Override
    public List<Conversation> findStockExchangeNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Chat> realmQuery = realm.where(Chat.class)
                    .equalTo("isDeleted", false)
                    .beginGroup().isNull("user").or().beginGroup()
                    .in("user.id", AppConstants.STOCK_EXCHANGE_LIST_IDS)
                    .endGroup().endGroup();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.findAll();

            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                if (ChatUtils.isStockExchangeNotifications(c)) {
                    result.add(c);
                }

            }

            return result;
        }
    }

    /**
     * Same two-stage filter, using OBTEREL_LIST_IDS and isObterelNotifications.
     */
    @Override
    public List<Conversation> findObterelNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Chat> realmQuery = realm.where(Chat.class)
                    .equalTo("isDeleted", false)
                    .beginGroup().isNull("user").or().beginGroup()
                    .in("user.id", AppConstants.OBTEREL_LIST_IDS)
                    .endGroup().endGroup();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.findAll();

            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                if (ChatUtils.isObterelNotifications(c)) {
                    result.add(c);
                }

            }

            return result;
        }
    }


    /**
     * Batch upsert of server conversations, passed straight to the local store.
     */
    @Override
    public Completable saveConversations(List<ChatConversation> chatConversations) {
        return databaseDatastore.updateConversations(chatConversations);
    }


    /**
     * Upserts one server conversation into Realm synchronously, at call time, and wraps the
     * detached copy in an already completed Single. Inside a flatMap it therefore runs on the
     * thread that delivered the network result.
     */
    public Single<Chat> saveFromConversationItem(ChatConversation item) {
        try (Realm realm = Realm.getDefaultInstance()) {

            Chat one = findOne(realm, item.getConversationId());

            realm.beginTransaction();
            if (one == null) {
                // The conversation id is used as the primary key when a new row is created.
                one = realm.createObject(Chat.class, item.getConversationId());
            }

            one.setAvatar(item.getAvatar());
            one.setType(item.getChatType());
            one.setName(item.getName());
            one.setVersion(item.getVersion());
            one.setMemberSize(item.getMemberCount());
            one.setCreatedAt(item.getCreatedAt());
            one.setVersion(item.getVersion());
            one.setLeft(item.isLeft());
            one.setMemberUpdatedAt(item.getMemberUpdatedAt());
            one.setUnread(item.getUnread());

            // Only one-to-one chats are linked to a user. If the user is not stored yet, a
            // placeholder is created with the UNKNOWN relation so the link can still be set.
            if (ChatType.CHAT.getType().equals(item.getChatType())) {
                String userId = item.getUserId();
                UserEntity user = realm.where(UserEntity.class).equalTo("id", userId).findFirst();
                if (user == null) {
                    user = realm.createObject(UserEntity.class, userId);
                    user.setType(ContactRelation.UNKNOWN.getType());
                }
                one.setUser(user);
            }

            realm.commitTransaction();
            return Single.just(
                    realm.copyFromRealm(one)
            );
        }
    }

    /**
     * Creates the group on the server and stores it locally using the returned id and sync stamp.
     * A non-ok response empties the Maybe, and flatMapSingle then fails with
     * NoSuchElementException instead of emitting.
     */
    @Override
    public Single<Conversation> createGroup(GroupRequest input) {
        return networkDatastore.createGroup(input)
                .filter(BaseResponse::isOk)
                .flatMapSingle(it -> databaseDatastore.createGroup(it.getConversationId(), it.getSync(), input))
                .map(it -> {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        return MessageViewModelMapper.from(realm, gson, it);
                    }
                });
    }

    /**
     * Uploads the image and emits its URL. With an empty conversationId only the upload happens;
     * otherwise the URL is also saved on the local chat before it is emitted.
     */
    @Override
    public Single<String> saveGroupAvatar(String conversationId, Uri uri) {
        return networkDatastore
                .saveGroupAvatar(conversationId, uri)
                .flatMap(avatarUrl -> {
                    if (conversationId.isEmpty()) {
                        return Single.just(avatarUrl);
                    } else {
                        return databaseDatastore
                                .saveGroupAvatar(conversationId, avatarUrl)
                                .andThen(Single.just(avatarUrl));
                    }
                });

    }

    /**
     * Always emits the response message. A non-ok response is not an error here: it leaves the
     * local avatar unchanged and still emits normally.
     */
    @Override
    public Single<String> deleteGroupAvatar(String conversationId) {
        return networkDatastore
                .deleteGroupAvatar(conversationId)
                .flatMap((it) -> {
                    if (!it.isOk()) {
                        return Single.just(it.getMessage());
                    } else {
                        return databaseDatastore.deleteGroupAvatar(conversationId)
                                .andThen(Single.just(it.getMessage()));
                    }
                });
    }

    /**
     * On an ok response, the message item from the response is passed to the local leave;
     * otherwise it fails with ApiException.
     */
    @Override
    public Completable leaveGroup(String conversationId) {
        return networkDatastore.leaveGroup(conversationId)
                .flatMapCompletable(it -> {
                    if (it.isOk()) {
                        return databaseDatastore.leaveGroup(conversationId, it.getMessageItem());
                    } else {
                        return Completable.error(new ApiException(it));
                    }
                });
    }

    /**
     * Server leave-and-delete first, then the local one only on an ok response.
     */
    @Override
    public Observable<Chat> leaveAndDeleteConversation(String conversationId) {
        return networkDatastore.leaveAndDeleteGroup(conversationId)
                .flatMap(it -> {
                    if (it.isOk()) {
                        return databaseDatastore.leaveAndDeleteConversation(conversationId);
                    } else {
                        return Observable.error(new ApiException(it));
                    }
                });
    }

    /**
     * Local-only counterpart with no server call.
     */
    @Override
    public Observable<Chat> leaveAndDeleteConversationLocal(String conversationId) {
        return databaseDatastore.leaveAndDeleteConversation(conversationId);
    }

    /**
     * Stores the unsent text for the conversation locally only.
     */
    @Override
    public Completable saveConversationDraft(String conversationId, String draft) {
        return databaseDatastore.saveDraft(conversationId, draft);
    }

    /**
     * Local leave without a message item, unlike the networked leaveGroup.
     */
    @Override
    public Completable leaveGroupLocal(String conversationId) {
        return databaseDatastore.leaveGroup(conversationId);
    }
    /**
     * Server-only; no local state changes.
     */
    @Override
    public Completable reportMessage(String messageId) {
        return networkDatastore.reportMessage(messageId);
    }

    /**
     * Sets the local unread counter to the given value.
     */
    @Override
    public Completable updateUnread(String conversationId, int unread) {
        return databaseDatastore.updateUnread(conversationId, unread);
    }

}
