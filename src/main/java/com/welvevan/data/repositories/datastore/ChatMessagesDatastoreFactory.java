/*
 * Dependency-injection provider that builds a new ChatMessagesDatastore on every get.
 */
package com.welvevan.data.repositories.datastore;

import app.api.ChatService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ChatMessagesDatastoreFactory implements Provider {

    private final Provider<ChatService> chatServiceProvider;

    public ChatMessagesDatastoreFactory(Provider<ChatService> chatServiceProvider) {

        this.chatServiceProvider = chatServiceProvider;
    }

    public static ChatMessagesDatastoreFactory create(Provider<ChatService> chatServiceProvider) {

        return new ChatMessagesDatastoreFactory(chatServiceProvider);
    }

    @Override
    public ChatMessagesDatastore get() {

        // DoubleCheck.lazy holds off calling chatServiceProvider until the datastore first needs
        // the service, then reuses that one instance.
        return new ChatMessagesDatastore(DoubleCheck.lazy(chatServiceProvider));
    }
}
