package com.welvevan.domain.chat;

import com.welvevan.data.repositories.MessageRepository;

import javax.inject.Provider;

/**
 * Builds a SyncMessageUseCase on each get from the message repository provider.
 */
public final class SyncMessageUseCaseFactory implements Provider<SyncMessageUseCase> {
    private final Provider<MessageRepository> messageRepositoryProvider;

    public SyncMessageUseCaseFactory(Provider<MessageRepository> messageRepositoryProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static SyncMessageUseCaseFactory create(Provider<MessageRepository> messageRepositoryProvider) {
        return new SyncMessageUseCaseFactory(messageRepositoryProvider);
    }

    @Override
    public SyncMessageUseCase get() {
        return new SyncMessageUseCase(messageRepositoryProvider.get());
    }
}
