package com.welvevan.domain.messages;

import com.welvevan.domain.UseCase;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.events.ChatEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Sends a typing or recording event to the other side of the chat.
 */
public class SendTypingEventUseCase extends UseCase<Void, ChatEvent> {

    private final RealtimeMessaging realtimeMessaging;

    public SendTypingEventUseCase(RealtimeMessaging realtimeMessaging) {
        this.realtimeMessaging = realtimeMessaging;
    }

    @Override
    public Observable<Void> execute(ChatEvent event) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(ChatEvent event) {
        return realtimeMessaging.sendTypingEvent(event);
    }
}
