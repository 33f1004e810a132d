package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Message status changes (sent, delivered, read), narrowed to one conversation when its id is given.
 */
public class MessageStatusEventsUseCase extends UseCase<ChatMessageViewModel, String> {

    private final AppSession client;

    public MessageStatusEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ChatMessageViewModel> execute(String conversationId) {
        Observable<ChatMessageViewModel> events = client.getMessageStatusEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getConversationId()));
        }
        return events;
    }
}
