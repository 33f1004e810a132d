package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.MessageWrapper;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Changed messages (edits, reactions, file progress), narrowed to one conversation when its id is given.
 */
public class MessageChangedEventsUseCase extends UseCase<MessageWrapper, String> {

    private final AppSession client;

    public MessageChangedEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<MessageWrapper> execute(String conversationId) {
        Observable<MessageWrapper> events = client.getMessageChangedEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getMessageViewModel().getConversationId()));
        }
        return events;
    }
}
