package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ConversationTime;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Deletions of a conversation's messages up to a time, narrowed to one conversation when its id is given.
 */
public class MessageDeletedEventsUseCase extends UseCase<ConversationTime, String> {

    private final AppSession client;

    public MessageDeletedEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ConversationTime> execute(String conversationId) {
        Observable<ConversationTime> events = client.getMessagesDeletedEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getConversationId()));
        }
        return events;
    }
}
