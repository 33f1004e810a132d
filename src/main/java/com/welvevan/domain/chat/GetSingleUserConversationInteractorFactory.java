package com.welvevan.domain.chat;

import com.welvevan.data.repositories.ConversationRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new GetSingleUserConversationInteractor on every get(); nothing is
 * cached.
 */
public final class GetSingleUserConversationInteractorFactory implements Provider {
    private final Provider<ConversationRepository> repositoryProvider;
    public GetSingleUserConversationInteractorFactory(final Provider<ConversationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    public static GetSingleUserConversationInteractorFactory create(final Provider<ConversationRepository> repositoryProvider) {
        return new GetSingleUserConversationInteractorFactory(repositoryProvider);
    }
    /**
     * Static builder for callers that already hold the repository.
     */
    public static GetSingleUserConversationInteractor newGetSingleUserConversationInteractor(final ConversationRepository repository) {
        return new GetSingleUserConversationInteractor(repository);
    }

    @Override
    public GetSingleUserConversationInteractor get() {
        // The repository provider is asked on every call.
        return new GetSingleUserConversationInteractor(repositoryProvider.get());
    }
}
