package com.welvevan.domain.chat;

import com.welvevan.AppSession;
import com.welvevan.data.models.Conversation;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Deleted conversations, narrowed to one conversation when its id is given.
 */
public class DeletedConversationEventsUseCase extends UseCase<Conversation, String> {

    private final AppSession client;

    public DeletedConversationEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<Conversation> execute(String conversationId) {
        Observable<Conversation> events = client.getConversationDeletedEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getId()));
        }
        return events;
    }
}
