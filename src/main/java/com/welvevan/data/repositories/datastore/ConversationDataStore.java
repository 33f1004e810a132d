package com.welvevan.data.repositories.datastore;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.ConversationParticipant;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.ChatConversation;
import com.welvevan.data.network.responses.UserProfile;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import util.codec.ConversationIdHelper;

/**
 * The local (Realm) side of the conversations: chats, their members, drafts, unread counters and
 * the local effects of leaving, deleting and clearing a chat. Rows handed out are copies detached
 * from the Realm.
 */
public class ConversationDataStore {

    private final AppSession client;
    private final Gson gson;

    public ConversationDataStore(AppSession client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    private static Chat find(Realm realm, String conversationId) {
        return realm.where(Chat.class).equalTo("id", conversationId).findFirst();
    }

    private interface ChatChange {
        void apply(Realm realm, Chat chat);
    }

    /**
     * Applies a change to the stored chat in one transaction; an unknown chat is left alone.
     */
    private Completable change(String conversationId, ChatChange change) {
        return Completable.fromAction(() -> {
            try (Realm realm = getRealm()) {
                realm.executeTransaction(t -> {
                    Chat chat = find(t, conversationId);
                    if (chat != null) {
                        change.apply(t, chat);
                    }
                });
            }
        });
    }

    /**
     * A one-to-one chat with the user that is kept locally until its first message is sent.
     */
    public Chat createDraftConversation(String conversationId, String userId) {
        try (Realm realm = getRealm()) {
            final Chat[] chat = {null};
            realm.executeTransaction(t -> {
                chat[0] = find(t, conversationId);
                if (chat[0] == null) {
                    chat[0] = t.createObject(Chat.class, conversationId);
                    chat[0].setCreatedAt(client.getNtpTimeProvider().getServerTime());
                }
                chat[0].setType(ChatType.CHAT.getType());
                chat[0].setUser(UserRealmHelper.findOrCreateUser(t, userId));
            });
            return realm.copyFromRealm(chat[0]);
        }
    }

    public Observable<List<ConversationParticipant>> getConversationMembers(String conversationId) {
        return Observable.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                return realm.copyFromRealm(realm.where(ConversationParticipant.class)
                        .equalTo("conversation.id", conversationId)
                        .findAll());
            }
        });
    }

    /**
     * Stores when the member list was last taken from the server and how many members it has.
     */
    public void updateMemberInfo(String conversationId, long sync, int userCount) {
        change(conversationId, (realm, chat) -> {
            chat.setMemberUpdatedAtLocal(sync);
            chat.setMemberSize(userCount);
        }).blockingAwait();
    }

    /**
     * Writes a member as the server lists it: the user row and the member's role in the chat.
     */
    public Observable<ConversationParticipant> updateMember(String conversationId, UserProfile member) {
        return Observable.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                final ConversationParticipant[] participant = {null};
                realm.executeTransaction(t -> {
                    Chat chat = find(t, conversationId);
                    UserEntity user = UserRealmHelper.findOrCreateUser(t, member.getId());
                    user.setName(member.getFirstName());
                    user.setLastname(member.getLastName());
                    user.setAvatar(member.getAvatar());
                    participant[0] = t.where(ConversationParticipant.class)
                            .equalTo("conversation.id", conversationId)
                            .equalTo("user.id", member.getId())
                            .findFirst();
                    if (participant[0] == null) {
                        participant[0] = t.createObject(ConversationParticipant.class);
                        participant[0].setConversation(chat);
                        participant[0].setUser(user);
                    }
                    MemberRole role = member.getMemberType();
                    participant[0].setType((role != null ? role : MemberRole.MEMBER).getType());
                    participant[0].setSyncTime(client.getNtpTimeProvider().getServerTime());
                });
                return realm.copyFromRealm(participant[0]);
            }
        });
    }

    public Completable removeMemberByUserId(String conversationId, String userId) {
        return change(conversationId, (realm, chat) -> {
            ConversationParticipant participant = realm.where(ConversationParticipant.class)
                    .equalTo("conversation.id", conversationId)
                    .equalTo("user.id", userId)
                    .findFirst();
            if (participant != null) {
                participant.deleteFromRealm();
                chat.setMemberSize(Math.max(0, chat.getMemberSize() - 1));
            }
        });
    }

    /**
     * Deletes the chat's messages; the chat stays, empty and read.
     */
    public Single<String> clearConversationHistory(String conversationId) {
        return change(conversationId, (realm, chat) -> clearMessages(realm, chat))
                .toSingleDefault(conversationId);
    }

    private static void clearMessages(Realm realm, Chat chat) {
        realm.where(Message2.class).equalTo("conversation.id", chat.getId()).findAll().deleteAllFromRealm();
        chat.setLastMessage(null);
        chat.setUnread(0);
    }

    /**
     * Marks the chat deleted and drops its messages; emits the chat, or nothing for an unknown one.
     */
    public Observable<Chat> deleteConversation(String conversationId) {
        return Observable.defer(() -> {
            try (Realm realm = getRealm()) {
                final Chat[] chat = {null};
                realm.executeTransaction(t -> {
                    chat[0] = find(t, conversationId);
                    if (chat[0] != null) {
                        clearMessages(t, chat[0]);
                        chat[0].setDeleted(true);
                    }
                });
                return chat[0] == null ? Observable.<Chat>empty() : Observable.just(realm.copyFromRealm(chat[0]));
            }
        });
    }

    public Observable<Chat> leaveAndDeleteConversation(String conversationId) {
        return leaveGroup(conversationId).andThen(deleteConversation(conversationId));
    }

    /**
     * Stores the chats of a sync answer, the partner of a one-to-one chat included.
     */
    public Completable updateConversations(List<ChatConversation> conversations) {
        return Completable.fromAction(() -> {
            try (Realm realm = getRealm()) {
                realm.executeTransaction(t -> {
                    for (ChatConversation item : conversations) {
                        Chat chat = find(t, item.getConversationId());
                        if (chat == null) {
                            chat = t.createObject(Chat.class, item.getConversationId());
                        }
                        chat.setAvatar(item.getAvatar());
                        chat.setType(item.getChatType());
                        chat.setName(item.getName());
                        chat.setVersion(item.getVersion());
                        chat.setMemberSize(item.getMemberCount());
                        chat.setCreatedAt(item.getCreatedAt());
                        chat.setLeft(item.isLeft());
                        chat.setMemberUpdatedAt(item.getMemberUpdatedAt());
                        chat.setUnread(item.getUnread());
                        if (ChatType.CHAT.getType().equals(item.getChatType()) && item.getUserId() != null) {
                            chat.setUser(UserRealmHelper.findOrCreateUser(t, item.getUserId(), ContactRelation.UNKNOWN));
                        }
                    }
                });
            }
        });
    }

    /**
     * Stores a group the server has just created: its name, photo, the members asked for and the
     * creator as its super admin.
     */
    public Single<Chat> createGroup(String conversationId, long sync, GroupRequest request) {
        return Single.fromCallable(() -> {
            try (Realm realm = getRealm()) {
                final Chat[] chat = {null};
                realm.executeTransaction(t -> {
                    chat[0] = find(t, conversationId);
                    if (chat[0] == null) {
                        chat[0] = t.createObject(Chat.class, conversationId);
                    }
                    chat[0].setType(ChatType.GROUP.getType());
                    chat[0].setName(request.getGroupName());
                    chat[0].setAvatar(request.getPhotoURL());
                    chat[0].setCreatedAt(client.getNtpTimeProvider().getServerTime());
                    chat[0].setMemberUpdatedAt(sync);
                    addParticipant(t, chat[0], client.getUserId(), MemberRole.SUPERADMIN);
                    int size = 1;
                    if (request.getMembers() != null) {
                        for (UserProfile member : request.getMembers()) {
                            addParticipant(t, chat[0], member.getId(), MemberRole.MEMBER);
                            size++;
                        }
                    }
                    chat[0].setMemberSize(size);
                });
                return realm.copyFromRealm(chat[0]);
            }
        });
    }

    private static void addParticipant(Realm realm, Chat chat, String userId, MemberRole role) {
        ConversationParticipant participant = realm.createObject(ConversationParticipant.class);
        participant.setConversation(chat);
        participant.setUser(UserRealmHelper.findOrCreateUser(realm, userId));
        participant.setType(role.getType());
    }

    public Completable saveGroupAvatar(String conversationId, String avatarUrl) {
        return change(conversationId, (realm, chat) -> chat.setAvatar(avatarUrl));
    }

    public Completable deleteGroupAvatar(String conversationId) {
        return change(conversationId, (realm, chat) -> chat.setAvatar(null));
    }

    /**
     * Leaves the group locally: the chat is marked left and the own member row is removed.
     */
    public Completable leaveGroup(String conversationId) {
        return change(conversationId, (realm, chat) -> {
            chat.setLeft(true);
            ConversationParticipant self = realm.where(ConversationParticipant.class)
                    .equalTo("conversation.id", conversationId)
                    .equalTo("user.id", client.getUserId())
                    .findFirst();
            if (self != null) {
                self.deleteFromRealm();
                chat.setMemberSize(Math.max(0, chat.getMemberSize() - 1));
            }
        });
    }

    /**
     * Leaves the group as the server confirmed it; the server's message about it carries its time.
     */
    public Completable leaveGroup(String conversationId, ChatMessage message) {
        return leaveGroup(conversationId).andThen(change(conversationId, (realm, chat) -> {
            if (message != null && message.getTimestamp() != null) {
                chat.setUpdatedAt(message.getTimestamp());
            }
        }));
    }

    public Completable saveDraft(String conversationId, String draft) {
        return change(conversationId, (realm, chat) -> chat.setDraft(draft));
    }

    public Completable updateUnread(String conversationId, int unread) {
        return change(conversationId, (realm, chat) -> chat.setUnread(unread));
    }

    /**
     * A changed user refreshes the one-to-one chat with them, so lists showing it are redrawn.
     */
    public void updateP2PConversation(UserViewModel user) {
        String conversationId = ConversationIdHelper.getConversationId(user.getId(), client.getUserId());
        change(conversationId, (realm, chat) -> {
            UserEntity entity = realm.where(UserEntity.class).equalTo("id", user.getId()).findFirst();
            if (entity != null) {
                chat.setUser(entity);
            }
            chat.setUpdatedAt(client.getNtpTimeProvider().getServerTime());
        // on its own thread: users are saved inside a transaction (contact sync) that this one waits for
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorComplete().subscribe();
    }
}
