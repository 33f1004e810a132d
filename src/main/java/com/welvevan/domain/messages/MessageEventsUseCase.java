package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessage4;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * New messages, narrowed to one conversation when its id is given.
 */
public class MessageEventsUseCase extends UseCase<ChatMessage4, String> {

    private final AppSession client;

    public MessageEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ChatMessage4> execute(String conversationId) {
        Observable<ChatMessage4> events = client.getMessageEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getConversationId()));
        }
        return events;
    }
}
