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
import helpers.ConversationIdHelper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import tk.a_2;
import vj.b_2;
import vj.o_2;
import vj.u_2;

/**
 * Repository for chats that answers from the local Realm store where it can and falls back to the
 * group chat network datastore, writing network results back into Realm before returning them.
 */
public class ConversationRepositoryImpl implements ConversationRepository {

    private static final String TAG = "ConversationRepositoryI";
    private final ConversationDataStore databaseDatastore;
    private final GroupChatNetworkDatastore networkDatastore;
    private final Gson gson;
    private final AppSession client;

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

        initListeners();
    }

    /**
     * Subscribes once, at construction, to user events so each one refreshes the matching
     * one-to-one conversation in the database; the subscription is never disposed, so it lives as
     * long as the session's event stream.
     */
    private void initListeners() {
        client
                .getUserEvents()
                .C(databaseDatastore::updateP2PConversation)
                .r0(a_2.c())
                .m0();

    }

    @Override
    public g4.b_2<Chat> findOne(String conversationId) {
        try (Realm realm = Realm.a1()) {
            Chat one = realm.j1(Chat.class).n("id", conversationId).q();
            if (one != null) {
                // The Realm is closed when the try block exits, so the chat is copied out of it
                // first; returning the managed object would leave the caller with an object tied
                // to a closed Realm.
                return g4.b_2.e(realm.G0(one));
            } else {
                return g4.b_2.a();
            }
        }
    }



    @Override
    public u_2<Chat> getConversationById(String conversationId) {
        try (Realm realm = Realm.a1()) {
            Chat one = realm.j1(Chat.class).n("id", conversationId).q();

            // A group chat without a name is treated as incomplete and fetched again from the
            // network; any other chat found locally is returned as is.
            if (one != null && (!one.getType().equals(ChatType.GROUP.name()) || one.getName() != null) ) {
                return u_2.o(realm.G0(one));
            } else {
                return networkDatastore
                        .findOne(conversationId)
                        .k(this::saveFromConversationItem);
            }
        }
    }

    @Override
    public u_2<Conversation> getConversationWithUser(String id) {
        try (Realm realm = Realm.a1()) {

            // The conversation id for a one-to-one chat is derived from the other user's id and
            // the current user's id, so the same pair always maps to the same row.
            String conversationId = ConversationIdHelper.getConversationId(id, client.getUserId());

            Log.d(TAG, "getConversationWithUser: " + conversationId);

            Chat one = findOne(realm, conversationId);

            if (one != null) {
                Log.d(TAG, "proxy found: " + conversationId);

                return u_2.o(
                        MessageViewModelMapper.from(realm, gson, one)
                );
            }

            Log.d(TAG, "proxy not found: " + conversationId);

            // When no chat exists yet, a draft conversation is created locally so the caller
            // always gets a conversation back, never an empty result.
            Chat chat = databaseDatastore.createDraftConversation(conversationId, id);
            return u_2.o(
                    MessageViewModelMapper.from(realm, gson, chat)
            );
        }
    }

    @Override
    public o_2<List<ConversationParticipant>> getConversationMembers(String conversationId) {
        // Both sources are merged, so subscribers may see the database list first and then the
        // network list, or the two interleaved.
        return o_2.p(
                getConversationMembersFromDb(conversationId),
                getConversationMembersFromNetwork(conversationId));
    }

    @Override
    public o_2<List<ConversationParticipant>> getConversationMembersFromDb(String conversationId) {
        return databaseDatastore.getConversationMembers(conversationId);
    }

    @Override
    public o_2 getConversationMembersFromNetwork(String conversationId) {
        g4.b_2<Chat> op = findOne(conversationId);
        // Stays 0 when the chat is not stored locally, which asks the server for the full member
        // list rather than changes since a time.
        long updatedAt = 0;
        if (op.d()) {
            updatedAt = op.c().getMemberUpdatedAtLocal();
            // Local member list is newer than the server's, nothing to fetch
            if (updatedAt > op.c().getMemberUpdatedAt()) {
                return o_2.X(new ArrayList<>());
            }
        }
        // The server's sync time and user count are stored before the contacts are unpacked, then
        // each contact is written on its own and collected back into one list. Errors are ignored
        // and an empty list is emitted, so a failed fetch looks the same as no members.
        return networkDatastore.getConversationMembers(conversationId, updatedAt)
                .C(res -> {
                    databaseDatastore.updateMemberInfo(conversationId, res.getSync(), res.getUserCount());
                })
                .Y(ContactsResponse::getContacts)
                .H(o_2::S)
                .H(it -> databaseDatastore.updateMember(conversationId, it))
                .E0()
                .C()
                .f0(new ArrayList<>());
    }

    @Override
    public ConversationParticipant addMember(String conversationId, String memberId) {
        try (Realm realm = Realm.a1()) {
            // A one-element array lets the transaction lambda hand the created participant back
            // out, because a captured local variable must be effectively final.
            final ConversationParticipant[] participant = {null};
            realm.X0((realm1) -> {
                Chat chat = (Chat) realm1.j1(Chat.class).n("id", conversationId).q();
                UserEntity user = (UserEntity) realm1.j1(UserEntity.class).n("id", memberId).q();
                // A missing chat or user silently creates nothing, and the method then returns
                // null.
                if (chat != null && user != null) {
                    participant[0] = realm1.S0(ConversationParticipant.class);
                    participant[0].setConversation(chat);
                    participant[0].setUser(user);
                    // Every member added through this path gets the admin role.
                    participant[0].setType(MemberRole.ADMIN.getType());

                    // The member count is kept in step by hand here, so removing this line leaves
                    // the stored size one short of the real list.
                    chat.setMemberSize(chat.getMemberSize() + 1);

                    // The mapper is given the outer Realm while the lambda works on realm1; the
                    // conversation event is sent from inside the transaction, before it is
                    // committed.
                    client.getConversationEvents().onNext(MessageViewModelMapper.from(realm, gson, chat));
                }
            });


            if (participant[0] != null) {
                return realm.G0(participant[0]);
            }
        }
        return null;
    }

    @Override
    public u_2<String> removeMember(String conversationId, String memberId) {
        return networkDatastore.removeUser(conversationId, memberId)
                .k(res -> {
                    if(res.isOk()) {
                        // The local row is removed only after the server confirms; a rejected
                        // response turns into an ApiException error.
                        return databaseDatastore.removeMemberByUserId(conversationId, memberId)
                                .f(u_2.o(memberId));
                    } else {
                        return u_2.h(new ApiException(res));
                    }

                })
                ;
    }

    @Override
    public u_2<String> clearConversationHistory(String conversationId) {
        // The local clear is passed in as the next step, so it is built when this method is called
        // but runs only after the network call succeeds.
        return networkDatastore.clearConversationHistory(conversationId)
                .f(
                        databaseDatastore.clearConversationHistory(conversationId)
                );
    }

    @Override
    public u_2<String> clearConversationHistoryLocal(String conversationId) {
        return databaseDatastore.clearConversationHistory(conversationId);
    }

    @Override
    public List<ConversationParticipant> getMembers(String conversationId) {

        try (Realm realm = Realm.a1()) {
            // The results are copied out before the Realm closes so the returned list can still be
            // read afterwards.
            return realm.I0(
                    realm.j1(ConversationParticipant.class).n("conversation.id", conversationId).p()
            );
        }

    }

    @Override
    public u_2<Conversation> getConversationModelById(String conversationId) {
        try (Realm realm = Realm.a1()) {
            Chat one = realm.j1(Chat.class).n("id", conversationId).q();

            if (one != null && (!one.getType().equals(ChatType.GROUP.name()) || one.getName() != null)) {
                return u_2.o(
                        MessageViewModelMapper.from(realm, gson, one)
                );
            } else {
                return networkDatastore
                        .findOne(conversationId)
                        .k(this::saveFromConversationItem)
                        .p(it -> MessageViewModelMapper.from(realm, gson, it));
            }
        }
    }

    @Override
    public o_2<Chat> deleteConversation(String conversationId) {
        return networkDatastore.deleteConversation(conversationId)
                .H(it -> {
                    if (it.isOk()) {
                        return databaseDatastore.deleteConversation(conversationId);
                    } else {
                        return o_2.E(new ApiException(it));
                    }
                });
    }


    @Override
    public o_2<Chat> deleteConversationLocal(String conversationId) {
        return databaseDatastore.deleteConversation(conversationId);
    }

    @Override
    public o_2<Conversation> getConversationForUser(UserViewModel user) {
        try (Realm realm = Realm.a1()) {
            Chat chat = findOne(realm, ConversationIdHelper.getConversationId(user.getId(), client.getUserId()));
            if (chat != null) {
                return o_2.X(MessageViewModelMapper.from(realm, gson, chat));
            } else {
                // An empty stream, not an error, when no chat with this user exists yet.
                return o_2.D();
            }
        }
    }

    @Override
    public Chat save(Chat chat) {
        try (Realm realm = getRealm()) {
            // Writes must happen inside a transaction; a chat that already exists with the same id
            // is updated rather than duplicated.
            realm.a();
            chat = realm.M0(chat);
            realm.t();
            return realm.G0(chat);
        }
    }

    /**
     * Each caller gets its own instance and must close it.
     */
    public Realm getRealm() {
        return Realm.a1();
    }

    @Override
    public Chat findOne(Realm realm, String id) {
        return (Chat) realm.j1(Chat.class).n("id", id).q();
    }

    @Override
    public List<Conversation> findAll() {
        try (Realm realm = Realm.a1()) {
            // Builds roughly: not deleted AND (user is null OR (user is not null AND user.id is
            // not any of the excluded ids)). Each K call adds one more not-equal-to condition
            // inside the open group, and the two j calls close the two groups opened by c.
            RealmQuery<Chat> realmQuery = realm.j1(Chat.class).l("isDeleted", false);

            // Service and notification accounts are kept out of the regular list
            realmQuery
                    .c().A("user").M().c()
                    .K("user.id", "+70000000002")
                    .K("user.id", "+70000030000")
                    .K("user.id", "+70000040000")
            ;
            // Ids listed in AppConstants are excluded here as well, so their chats show up only
            // through the matching find*Notifications methods.
            for (int i = 0; i < AppConstants.CRYPTO_LIST_IDS.length; i++) {
                realmQuery.K("user.id", AppConstants.CRYPTO_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.OBTEREL_LIST_IDS.length; i++) {
                realmQuery.K("user.id", AppConstants.OBTEREL_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.CRYPTO_EXCHANGE_LIST_IDS.length; i++) {
                realmQuery.K("user.id", AppConstants.CRYPTO_EXCHANGE_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.STOCK_EXCHANGE_LIST_IDS.length; i++) {
                realmQuery.K("user.id", AppConstants.STOCK_EXCHANGE_LIST_IDS[i]);
            }

            // Closes the inner group first, then the outer one; the number of j calls must match
            // the number of c calls above.
            realmQuery
                    .j().j()
            ;

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.p();

            for (Chat it : realmResults) {
                Conversation c = MessageViewModelMapper.from(realm, gson, it);
                // Group chats have no user, so no user view model is set for them.
                if (it.getUser() != null){
                    c.setUserViewModel(new UserViewModel(it.getUser()));
                }
                c.setType(ChatType.find(it.getType()));
                c.setUnreadCount(it.getUnread());
                c.setCreatedAt(it.getCreatedAt());
                c.setMemberSyncTime(it.getMemberUpdatedAt());
                c.setLeft(it.isLeft());
                // This check runs on the mapped model after the database query, so chats it
                // matches are still loaded and mapped and only then dropped.
                if (ChatUtils.isTypiPay(c)) {
                    continue;
                }
                result.add(c);
            }

            return result;
        }
    }

    @Override
    public List<Conversation> findActiveConversations() {
        try (Realm realm = Realm.a1()) {
            // Unlike findAll, this keeps only chats that have not been left, and it excludes by id
            // prefix instead of by a list, so any user id that starts with that prefix is dropped.
            RealmQuery<Chat> realmQuery = realm.j1(Chat.class)
                    .l("isDeleted", false).l("isLeft", false)
                    .c().A("user").M().c()
                    .H().e("user.id", "+7000")
                    .j().j();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.p();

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

    @Override
    public List<Conversation> findCryptoNotifications() {
        try (Realm realm = Realm.a1()) {
            RealmQuery<Chat> realmQuery = realm.j1(Chat.class)
                    .l("isDeleted", false)
                    .c().A("user").M().c()
                    .w("user.id", AppConstants.CRYPTO_LIST_IDS)
                    .j().j();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.p();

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

    @Override
    public List<Conversation> findCryptoExchangeNotifications() {
        try (Realm realm = Realm.a1()) {
            RealmQuery<Chat> realmQuery = realm.j1(Chat.class)
                    .l("isDeleted", false)
                    .c().A("user").M().c()
                    .w("user.id", AppConstants.CRYPTO_EXCHANGE_LIST_IDS)
                    .j().j();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.p();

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

    @Override
    public List<Conversation> findStockExchangeNotifications() {
        try (Realm realm = Realm.a1()) {
            RealmQuery<Chat> realmQuery = realm.j1(Chat.class)
                    .l("isDeleted", false)
                    .c().A("user").M().c()
                    .w("user.id", AppConstants.STOCK_EXCHANGE_LIST_IDS)
                    .j().j();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.p();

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

    @Override
    public List<Conversation> findObterelNotifications() {
        try (Realm realm = Realm.a1()) {
            RealmQuery<Chat> realmQuery = realm.j1(Chat.class)
                    .l("isDeleted", false)
                    .c().A("user").M().c()
                    .w("user.id", AppConstants.OBTEREL_LIST_IDS)
                    .j().j();

            List<Conversation> result = new ArrayList<>();

            RealmResults<Chat> realmResults = realmQuery.p();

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


    @Override
    public b_2 saveConversations(List<ChatConversation> chatConversations) {
        return databaseDatastore.updateConversations(chatConversations);
    }


    public u_2<Chat> saveFromConversationItem(ChatConversation item) {
        try (Realm realm = Realm.a1()) {

            Chat one = findOne(realm, item.getConversationId());

            // The lookup runs before the transaction starts, and creation or update happens inside
            // it. Once a transaction is open, any exception before the commit leaves it
            // uncommitted.
            realm.a();
            if (one == null) {
                one = realm.T0(Chat.class, item.getConversationId());
            }

            one.setAvatar(item.getAvatar());
            one.setType(item.getChatType());
            one.setName(item.getName());
            one.setVersion(item.getVersion());
            // Stored values are always overwritten with the server's, including null fields.
            one.setMemberSize(item.getMemberCount());
            one.setCreatedAt(item.getCreatedAt());
            one.setVersion(item.getVersion());
            one.setLeft(item.isLeft());
            one.setMemberUpdatedAt(item.getMemberUpdatedAt());
            one.setUnread(item.getUnread());

            // Only one-to-one chats carry a partner user. An unknown partner is created as a
            // placeholder with the UNKNOWN relation so the link always resolves.
            if (ChatType.CHAT.getType().equals(item.getChatType())) {
                String userId = item.getUserId();
                UserEntity user = (UserEntity) realm.j1(UserEntity.class).n("id", userId).q();
                if (user == null) {
                    user = realm.T0(UserEntity.class, userId);
                    user.setType(ContactRelation.UNKNOWN.getType());
                }
                one.setUser(user);
            }

            realm.t();
            return u_2.o(
                    realm.G0(one)
            );
        }
    }

    @Override
    public u_2<Conversation> createGroup(GroupRequest input) {
        return networkDatastore.createGroup(input)
                .j(BaseResponse::isOk)
                .c(it -> databaseDatastore.createGroup(it.getConversationId(), it.getSync(), input))
                .p(it -> {
                    try (Realm realm = Realm.a1()) {
                        return MessageViewModelMapper.from(realm, gson, it);
                    }
                });
    }

    @Override
    public u_2<String> saveGroupAvatar(String conversationId, Uri uri) {
        return networkDatastore
                .saveGroupAvatar(conversationId, uri)
                .k(avatarUrl -> {
                    // An empty id means the group does not exist locally yet, so only the uploaded
                    // URL is returned and nothing is written to the database.
                    if (conversationId.isEmpty()) {
                        return u_2.o(avatarUrl);
                    } else {
                        return databaseDatastore
                                .saveGroupAvatar(conversationId, avatarUrl)
                                .f(u_2.o(avatarUrl));
                    }
                });

    }

    @Override
    public u_2<String> deleteGroupAvatar(String conversationId) {
        return networkDatastore
                .deleteGroupAvatar(conversationId)
                .k((it) -> {
                    // A failed delete still succeeds downstream, carrying the server's message;
                    // the local avatar is cleared only when the server accepts.
                    if (!it.isOk()) {
                        return u_2.o(it.getMessage());
                    } else {
                        return databaseDatastore.deleteGroupAvatar(conversationId)
                                .f(u_2.o(it.getMessage()));
                    }
                });
    }

    @Override
    public b_2 leaveGroup(String conversationId) {
        return networkDatastore.leaveGroup(conversationId)
                .L(it -> {
                    if (it.isOk()) {
                        // The message returned by the server is handed to the datastore along with
                        // the id; leaveGroupLocal makes the same change without it.
                        return databaseDatastore.leaveGroup(conversationId, it.getMessageItem());
                    } else {
                        return b_2.p(new ApiException(it));
                    }
                });
    }

    @Override
    public o_2<Chat> leaveAndDeleteConversation(String conversationId) {
        return networkDatastore.leaveAndDeleteGroup(conversationId)
                .H(it -> {
                    if (it.isOk()) {
                        return databaseDatastore.leaveAndDeleteConversation(conversationId);
                    } else {
                        return o_2.E(new ApiException(it));
                    }
                });
    }

    @Override
    public o_2<Chat> leaveAndDeleteConversationLocal(String conversationId) {
        return databaseDatastore.leaveAndDeleteConversation(conversationId);
    }

    @Override
    public b_2 saveConversationDraft(String conversationId, String draft) {
        return databaseDatastore.saveDraft(conversationId, draft);
    }

    @Override
    public b_2 leaveGroupLocal(String conversationId) {
        return databaseDatastore.leaveGroup(conversationId);
    }
    @Override
    public b_2 reportMessage(String messageId) {
        return networkDatastore.reportMessage(messageId);
    }

    @Override
    public b_2 updateUnread(String conversationId, int unread) {
        return databaseDatastore.updateUnread(conversationId, unread);
    }

}
