/*
 * Tracks, per conversation, which authors are typing, and publishes the whole map to the session
 * after every change. Typing events from the realtime service get a receipt time and an author
 * name, then are stored. Each incoming message becomes a NONE event that removes its author, so
 * sending a message clears that author's indicator. Every stored typing entry is checked five
 * seconds after it is saved and dropped if nothing newer replaced it.
 */
package com.welvevan.data.repositories;

import com.welvevan.AppSession;
import com.welvevan.common.models.ChatActivityType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.ChatUtils;

import com.google.common.base.Optional;
import dagger.Lazy;
import io.reactivex.Completable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TypingEventRepository {

    /**
     * The session's getTypingEvents() receives this repository's map instance itself on each
     * change, not a snapshot.
     */
    private AppSession client;
    private final Lazy<RealtimeMessaging> messagesService;
    private final UserRepository userRepository;

    /**
     * Plain HashMaps: the constructor's subscriptions and the delayed expiry task both mutate this
     * map, so every access holds this repository's monitor.
     */
    private Map<String, HashMap<String, ChatEvent>> typingEvents = new HashMap<>();


    public TypingEventRepository(AppSession client,
                                 Lazy<RealtimeMessaging> messagesService,
                                 UserRepository userRepository) {
        this.client = client;
        this.messagesService = messagesService;
        this.userRepository = userRepository;

        // Subscribes during construction, which resolves the Lazy messaging service right here.
        // The fields above must already be assigned, because events may arrive at once.
        initTypingReceiver();
    }

    /**
     * Only typing events get an author name; NONE events only need the author id for removal. If
     * findOne finds no user, the name is left unset. The timestamp is local receipt time, which
     * the expiry check in save measures against.
     */
    private ChatEvent appendUsernameAndTime(ChatEvent event) {
        if (event.getEventType() != ChatActivityType.NONE) {
            final Optional<UserEntity> user = userRepository.findOne(event.getAuthorId());
            if (user.isPresent())
                event.setAuthorName(ChatUtils.getMessageEventAuthor(user.get()));
        }
        event.setTimestamp(System.currentTimeMillis());
        return event;
    }


    private void initTypingReceiver() {
        // save does its work as soon as it is called, so map alone applies each event. The
        // Completable it returns is discarded.
        messagesService.get().getTypingEvents()
                .map(this::appendUsernameAndTime)
                .map(this::save)
                .subscribe();
        messagesService.get().getMessageEvents()
                .map(this::getTypingEvent)
                .map(this::save)
                .subscribe();
    }

    /**
     * Turns a message into a NONE event for the message's conversation and author, which save
     * treats as "stopped typing".
     */
    public ChatEvent getTypingEvent(ChatMessage message) {
        ChatEvent event = new ChatEvent();
        event.setConversationId(message.getConversationId());
        event.setAuthorId(ChatMessageUtils.getAuthorId(message));
        event.setEventType(ChatActivityType.NONE);
        return appendUsernameAndTime(event);
    }

    public synchronized Completable save(final ChatEvent event) {
        // Creates the conversation's inner map on its first event, even a NONE one, so the later
        // get never returns null.
        if (typingEvents.get(event.getConversationId())==null) {
            typingEvents.put(event.getConversationId(), new HashMap<>());
        }
        // A NONE event removes the author; removing an author who isn't present changes nothing.
        if (event.getEventType() == ChatActivityType.NONE) {
            typingEvents.get(event.getConversationId()).remove(event.getAuthorId());
        }
        else {
            // A newer event for the same author replaces the older entry, so the stored timestamp
            // is always the latest one.
            typingEvents.get(event.getConversationId()).put(event.getAuthorId(),event);
            // After five seconds, drop the author's entry unless a newer typing event has refreshed it
            Completable.defer(() -> {
                return Completable.complete()
                        .delay(5L, TimeUnit.SECONDS)
                        .doOnComplete(() -> {
                          // The delay runs on RxJava's computation scheduler by default, so this
                          // callback takes the same monitor as save before touching the map.
                          synchronized (TypingEventRepository.this) {
                            // Example: saves at t=0 and t=3s. At t=5s the first check finds an
                            // entry 2s old and keeps it. At t=8s the second check finds it 5s old,
                            // removes it and republishes.
                            if (typingEvents.get(event.getConversationId()) != null)
                                if (typingEvents.get(event.getConversationId()).get(event.getAuthorId()) != null)
                                    if (System.currentTimeMillis() - typingEvents.get(event.getConversationId()).get(event.getAuthorId()).getTimestamp() >= 5000L) {
                                        typingEvents.get(event.getConversationId()).remove(event.getAuthorId());
                                        client.getTypingEvents().onNext(typingEvents);
                                    }
                          }
                        });
            })
                    .subscribe();
    }
        // Published after every save, including a NONE event for an author who wasn't in the map.
        client.getTypingEvents().onNext(typingEvents);
        // The work is already done synchronously, so an already-completed Completable is returned.
        return Completable.complete();
    }
}
