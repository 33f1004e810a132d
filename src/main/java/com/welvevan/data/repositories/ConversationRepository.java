/*
 * Contract for chat conversations that mixes synchronous lookups returning entities and lists with
 * reactive operations for groups, avatars, membership, drafts, unread counts, reporting and
 * removal. Several operations come as a plain and a Local-suffixed pair with identical signatures,
 * and the notification finders return conversation lists grouped by category.
 */
package com.welvevan.data.repositories;

import android.net.Uri;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.ConversationParticipant;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.ChatConversation;

import io.realm.Realm;

import java.util.List;

public interface ConversationRepository {

    Chat save(Chat chat);

    /**
     * Two findOne overloads: this one takes a Realm from the caller and returns the Chat bare,
     * while the next wraps its result in a Guava Optional for the caller to test.
     */
    Chat findOne(Realm realm, String id);

    com.google.common.base.Optional<Chat> findOne(String id);

    List<Conversation> findAll();

    List<Conversation> findActiveConversations();

    /**
     * Accepts network response objects rather than Chat entities, and reports only success or
     * failure.
     */
    io.reactivex.Completable saveConversations(List<ChatConversation> conversations);

    io.reactivex.Single<String> saveGroupAvatar(String id, Uri uri);

    io.reactivex.Single<String> deleteGroupAvatar(String id);

    io.reactivex.Single<Conversation> createGroup(GroupRequest group);

    io.reactivex.Single<Chat> getConversationById(String id);

    io.reactivex.Single<Conversation> getConversationModelById(String id);

    io.reactivex.Single<Conversation> getConversationWithUser(String userId);

    io.reactivex.Completable reportMessage(String messageId);

    io.reactivex.Completable updateUnread(String conversationId, int unread);

    io.reactivex.Completable saveConversationDraft(String conversationId, String draft);

    io.reactivex.Completable leaveGroup(String conversationId);
    /**
     * Local-suffixed twin of leaveGroup with the same parameter; the same pairing recurs below for
     * delete, leave-and-delete and clear-history.
     */
    io.reactivex.Completable leaveGroupLocal(String conversationId);

    io.reactivex.Observable<Chat> deleteConversation(String conversationId);
    io.reactivex.Observable<Chat> deleteConversationLocal(String conversationId);

    io.reactivex.Observable<Chat> leaveAndDeleteConversation(String conversationId);

    io.reactivex.Observable<Chat> leaveAndDeleteConversationLocal(String conversationId);

    io.reactivex.Single<String> clearConversationHistory(String conversationId);
    io.reactivex.Single<String> clearConversationHistoryLocal(String conversationId);

    io.reactivex.Single<String> removeMember(String conversationId, String memberId);

    /**
     * Unlike the reactive member queries, addMember and getMembers return their results directly,
     * so the calling thread waits for whatever work the implementation does.
     */
    ConversationParticipant addMember(String conversationId, String memberId);

    List<ConversationParticipant> getMembers(String conversationId);

    /**
     * Three member streams with the same element type: a general one, and explicit database-only
     * and network-only variants.
     */
    io.reactivex.Observable<List<ConversationParticipant>> getConversationMembers(String conversationId);

    io.reactivex.Observable<List<ConversationParticipant>> getConversationMembersFromDb(String conversationId);

    io.reactivex.Observable<List<ConversationParticipant>> getConversationMembersFromNetwork(String conversationId);

    /**
     * The four notification finders return synchronous conversation lists, one per category.
     */
    List<Conversation> findStockExchangeNotifications();

    List<Conversation> findCryptoNotifications();

    List<Conversation> findCryptoExchangeNotifications();

    List<Conversation> findObterelNotifications();

    io.reactivex.Observable<Conversation> getConversationForUser(UserViewModel user);
}
