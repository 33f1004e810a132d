/*
 * Contract for the messaging layer. It offers per-kind subjects for incoming messages, statuses,
 * typing and service events, and an init that registers the handlers. Its send methods turn
 * ChatMessage and ChatEvent models into outgoing stanzas.
 */
package com.welvevan.realtime;

import io.reactivex.Completable;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.realtime.events.CryptoMessageEvent;
import com.welvevan.realtime.events.MiscServiceMessageEvent;
import com.welvevan.realtime.events.PapyrusMessageEvent;
import com.welvevan.realtime.events.RealtimeEvent;
import com.welvevan.realtime.events.TypedMessageEvent;

import io.reactivex.subjects.PublishSubject;

public interface RealtimeMessaging {

    PublishSubject<CryptoMessageEvent> getCryptoEvents();

    PublishSubject<PapyrusMessageEvent> getObterelEvents();

    PublishSubject<TypedMessageEvent> getExtraServiceEvents();

    PublishSubject<MiscServiceMessageEvent> getMcDuckEvents();

    PublishSubject<ChatMessage> getMessageEvents();

    PublishSubject<ChatMessage> getMessageStatusEvents();

    PublishSubject<ChatMessage> getServMessageEvents();

    PublishSubject<ChatEvent> getTypingEvents();

    PublishSubject<RealtimeEvent> getUpdateEvents();

    void init();

    void sendChatMessage(ChatMessage chatMessage);

    void sendGroupMessage(ChatMessage chatMessage);

    /**
     * Chooses between the chat and group sends from the message's chat type.
     */
    void sendMessage(ChatMessage chatMessage);

    void sendMessageStatusEvent(ChatMessage chatMessage);

    /**
     * The only send method that returns a Completable; the other sends return void.
     */
    Completable sendTypingEvent(ChatEvent chatEvent);
}
