package com.welvevan.realtime;

import async.Completion;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.realtime.events.CryptoMessageEvent;
import com.welvevan.realtime.events.MiscServiceMessageEvent;
import com.welvevan.realtime.events.PapyrusMessageEvent;
import com.welvevan.realtime.events.RealtimeEvent;
import com.welvevan.realtime.events.TypedMessageEvent;

import reactive.EventSubject;

/**
 * Outgoing chat stanzas plus per-kind subjects for incoming ones; call init before sending or
 * subscribing to traffic.
 */
public interface RealtimeMessaging {

    EventSubject<CryptoMessageEvent> getCryptoEvents();

    EventSubject<PapyrusMessageEvent> getObterelEvents();

    EventSubject<TypedMessageEvent> getExtraServiceEvents();

    EventSubject<MiscServiceMessageEvent> getMcDuckEvents();

    EventSubject<ChatMessage> getMessageEvents();

    EventSubject<ChatMessage> getMessageStatusEvents();

    EventSubject<ChatMessage> getServMessageEvents();

    EventSubject<ChatEvent> getTypingEvents();

    EventSubject<RealtimeEvent> getUpdateEvents();

    void init();

    void sendChatMessage(ChatMessage chatMessage);

    void sendGroupMessage(ChatMessage chatMessage);

    void sendMessage(ChatMessage chatMessage);

    /**
     * Sends a receipt stanza for the message's current status, skipping a status already sent for
     * that id.
     */
    void sendMessageStatusEvent(ChatMessage chatMessage);

    Completion sendTypingEvent(ChatEvent chatEvent);
}
