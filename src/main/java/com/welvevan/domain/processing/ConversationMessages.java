/*
 * Streams the messages from the client's message OTP events that belong to one conversation id.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class ConversationMessages extends UseCase<ChatMessageViewModel, String> {

    private final AppSession client;

    public ConversationMessages(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ChatMessageViewModel> execute(String id) {
        // A message whose conversation id is null throws inside filter and ends the stream with an
        // error.
        return client.getMessageOtpEventsEvents()
                .filter(message -> message.getConversationId().equals(id));
    }
}
