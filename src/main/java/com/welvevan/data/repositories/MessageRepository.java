/*
 * Declares the message store's operations. These cover unread counts overall and per section, and
 * saving sync responses and single messages. They also cover reading messages by conversation, id
 * or unread state, updating delivery and file status, and sending text, file and call messages.
 * Most operations return Rx streams. The last-message lookup and both acknowledgement methods run
 * synchronously.
 */
package com.welvevan.data.repositories;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.network.responses.SyncResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface MessageRepository
{
    Single<Integer> getAllUnreadCount();

    Observable<SyncResponse> saveMessages(SyncResponse response);

    Observable<Message2> saveAngGet(ChatMessage message, boolean forNode);

    Observable<List<Message2>> getUnreadMessages();

    Observable<List<Message2>> getMessages(String conversationId, long date);

    Single<ChatMessage> getMessageById(String userId, String messageId);

    Completable getAndSaveMessageById(String userId, String messageId);

    Single<ChatMessageViewModel> getLocalMessageById(String messageId);

    Completable receiveMessage(ChatMessage message);

    Completable save(ChatMessage message);

    Completable receiveAcknowledgement(ChatMessage message);

    /**
     * Returns a Message2 directly instead of a stream, so it runs on the caller's thread.
     */
    Message2 getConversationLastMessageLessThanStatus(String id, MessageStatus status);

    Observable<ChatMessageViewModel> updateFileStatus(String messageId, FileLoadStatus status);

	Observable<ChatMessageViewModel> updateFileInformation(String messageId, FileInformationViewModel info, ObjectType type);

	Completable updateMessagesStatus(String conversationId, MessageStatus status, boolean isOpened);

    Completable sendMessage(ChatMessage message);

    Completable updateMessageStatusById(String messageId, MessageStatus status);

    Completable saveCallMessage(final CallLogItem item);

    /**
     * Two overloads: one takes a conversation id and a status, the other a message. Both return a
     * boolean synchronously.
     */
    boolean sendAcknowledgementForLastMessage(String id, MessageStatus status);

	boolean sendAcknowledgementForLastMessage(Message2 message);

	Observable<List<Message2>> getMediaFiles(String id);

    Completable updateFilePath(String messageId, String filePath);

    /**
     * Takes the byte count as a long, so values past the int range fit.
     */
    Completable updateFileBytes(String messageId, long bytesLoaded);

    Completable sendFileMessage(String userId, String filePath);

	Single<Integer> getCryptoExchangeUnreadCount();
	Single<Integer> getAtaixExchangeUnreadCount();

	Single<Integer> getStockExchangeUnreadCount();

	Single<Integer> getFinanceUnreadCount();

	Single<Integer> getInvestmentUnreadCount();

	Single<Integer> getChatUnreadCount();
}
