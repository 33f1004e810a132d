package com.welvevan.domain.chat;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.MessageRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new SetMessageReadInteractor on every get(); no instance is cached.
 */
public final class SetMessageReadInteractorFactory implements Provider {
    private final Provider<MessageRepository> messageRepositoryProvider;
    private final Provider<ConversationRepository> conversationRepositoryProvider;
    public SetMessageReadInteractorFactory(final Provider<MessageRepository> messageRepositoryProvider, final Provider<ConversationRepository> conversationRepositoryProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
    }
    public static SetMessageReadInteractorFactory create(final Provider<MessageRepository> messageRepositoryProvider, final Provider<ConversationRepository> conversationRepositoryProvider) {
        return new SetMessageReadInteractorFactory(messageRepositoryProvider, conversationRepositoryProvider);
    }
    /**
     * Static builder for callers that already hold both repositories and need no providers.
     */
    public static SetMessageReadInteractor newSetMessageReadInteractor(final MessageRepository messageRepository, final ConversationRepository conversationRepository) {
        return new SetMessageReadInteractor(messageRepository, conversationRepository);
    }

    @Override
    public SetMessageReadInteractor get() {
        // Both providers are asked on every call, so each interactor gets whatever instances they
        // hand out.
        return new SetMessageReadInteractor(messageRepositoryProvider.get(), conversationRepositoryProvider.get());
    }
}
