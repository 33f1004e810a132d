package com.welvevan.domain.chat;

import android.content.Context;

import com.google.gson.Gson;
import com.welvevan.data.repositories.MessageRepository;

import javax.inject.Provider;

/**
 * Builds a NotificationPayloadUseCase on each get from the context, Gson and message repository
 * providers.
 */
public final class NotificationPayloadUseCaseFactory implements Provider<NotificationPayloadUseCase> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;

    public NotificationPayloadUseCaseFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
                                             Provider<MessageRepository> messageRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static NotificationPayloadUseCaseFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
                                                           Provider<MessageRepository> messageRepositoryProvider) {
        return new NotificationPayloadUseCaseFactory(contextProvider, gsonProvider, messageRepositoryProvider);
    }

    @Override
    public NotificationPayloadUseCase get() {
        return new NotificationPayloadUseCase(contextProvider.get(), gsonProvider.get(), messageRepositoryProvider.get());
    }
}
