package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.domain.UseCase;
import com.welvevan.realtime.events.ChatEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Who is typing where: conversation id to the typing authors' latest events. With a conversation
 * id only the snapshots that concern it (including the one where its last author stopped) pass.
 */
public class TypingEventsUseCase extends UseCase<Map<String, HashMap<String, ChatEvent>>, String> {

    private final AppSession client;

    public TypingEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<Map<String, HashMap<String, ChatEvent>>> execute(String conversationId) {
        Observable<Map<String, HashMap<String, ChatEvent>>> events = client.getTypingEvents();
        if (conversationId != null) {
            events = events.filter(it -> it.containsKey(conversationId));
        }
        return events;
    }
}
