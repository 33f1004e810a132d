/*
 * Declares a messaging store contract. It provides streams of unread messages and of media
 * messages per conversation, both as lists of Message2, plus sending a single ChatMessage.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.data.entities.Message2;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface MessagesDatastore {

    Observable<List<Message2>> getUnreadMessages();

    Completable sendMessage(ChatMessage message);

    Observable<List<Message2>> getMediaFiles(String conversationId);

}
