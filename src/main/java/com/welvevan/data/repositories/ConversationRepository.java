package com.welvevan.data.repositories;

import android.net.Uri;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.ConversationParticipant;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.ChatConversation;

import io.realm.d0_2;

import java.util.List;

/**
 * Contract for chat storage and the network operations around it. Methods with a Local suffix are
 * the counterparts of the same-named methods without it.
 */
public interface ConversationRepository {

    Chat save(Chat chat);

    /**
     * Looks up a chat inside a realm instance the caller supplies, so the caller keeps ownership
     * of that instance.
     */
    Chat findOne(d0_2 realm, String id);

    g4.b_2<Chat> findOne(String id);

    List<Conversation> findAll();

    List<Conversation> findActiveConversations();

    /**
     * Returns a completion-style result rather than the stored chats.
     */
    vj.b_2 saveConversations(List<ChatConversation> conversations);

    vj.u_2<String> saveGroupAvatar(String id, Uri uri);

    vj.u_2<String> deleteGroupAvatar(String id);

    vj.u_2<Conversation> createGroup(GroupRequest group);

    vj.u_2<Chat> getConversationById(String id);

    vj.u_2<Conversation> getConversationModelById(String id);

    vj.u_2<Conversation> getConversationWithUser(String userId);

    vj.b_2 reportMessage(String messageId);

    vj.b_2 updateUnread(String conversationId, int unread);

    vj.b_2 saveConversationDraft(String conversationId, String draft);

    /**
     * leaveGroup and leaveGroupLocal are declared side by side; keep the pair in step when
     * changing either one.
     */
    vj.b_2 leaveGroup(String conversationId);
    vj.b_2 leaveGroupLocal(String conversationId);

    /**
     * Emits the affected chat rather than only signalling completion.
     */
    vj.o_2<Chat> deleteConversation(String conversationId);
    vj.o_2<Chat> deleteConversationLocal(String conversationId);

    vj.o_2<Chat> leaveAndDeleteConversation(String conversationId);

    vj.o_2<Chat> leaveAndDeleteConversationLocal(String conversationId);

    vj.u_2<String> clearConversationHistory(String conversationId);
    vj.u_2<String> clearConversationHistoryLocal(String conversationId);

    vj.u_2<String> removeMember(String conversationId, String memberId);

    ConversationParticipant addMember(String conversationId, String memberId);

    List<ConversationParticipant> getMembers(String conversationId);

    /**
     * Three member queries are declared: the general one and explicit database-only and
     * network-only variants.
     */
    vj.o_2<List<ConversationParticipant>> getConversationMembers(String conversationId);

    vj.o_2<List<ConversationParticipant>> getConversationMembersFromDb(String conversationId);

    vj.o_2<List<ConversationParticipant>> getConversationMembersFromNetwork(String conversationId);

    List<Conversation> findStockExchangeNotifications();

    List<Conversation> findCryptoNotifications();

    List<Conversation> findCryptoExchangeNotifications();

    List<Conversation> findObterelNotifications();

    vj.o_2<Conversation> getConversationForUser(UserViewModel user);
}
