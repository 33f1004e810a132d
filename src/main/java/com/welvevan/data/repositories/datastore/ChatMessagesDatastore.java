/*
 * Fetches chat messages from the remote ChatService, either one message by id or a page of a
 * conversation's history; the service is reached through a Lazy, so it is created on the first
 * request.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.data.network.requests.MessageRequest;
import com.welvevan.data.network.requests.SyncPageRequest;
import com.welvevan.data.network.responses.ArchiveResponse;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.utils.MainThreadLogger;

import java.util.List;

import dagger.Lazy;

import app.api.ChatService;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ChatMessagesDatastore {

    private final Lazy<ChatService> chatService;

    public ChatMessagesDatastore(Lazy<ChatService> chatService) {
        this.chatService = chatService;
    }

    public Single<ChatMessage> getMessageById(final String conversationId, final String messageId) {
        MainThreadLogger.logMain("MsgNetwDatas: getMessageById");
        MessageRequest messageRequest = new MessageRequest(messageId);
        // The service result is returned as is, with no response status check.
        return chatService.get().getMessageById(conversationId, messageRequest);
    }

    public Observable<List<ChatMessage>> getMessages(String conversationId, long timestamp,
                                                     int pageId, int pageSize) {
        MainThreadLogger.logMain("MsgNetwDatas: getMessages");
        SyncPageRequest syncPageRequest = new SyncPageRequest(timestamp, pageId, pageSize);
        // Responses whose isOk is false are dropped rather than raised as errors, so the stream
        // then ends without a list; accepted responses are reduced to their archive list.
        return chatService.get()
                .getMessages(conversationId, syncPageRequest)
                .filter(BaseResponse::isOk)
                .map(ArchiveResponse::getArchive)
                .toObservable();
    }
}
