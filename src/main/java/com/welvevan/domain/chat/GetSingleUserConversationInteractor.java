package com.welvevan.domain.chat;

import com.welvevan.data.models.Conversation;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * Looks up the conversation with one user, keyed by user name, as a Single.
 */
public class GetSingleUserConversationInteractor extends UseCase<Conversation, String> {

    private final ConversationRepository repository;

    GetSingleUserConversationInteractor(ConversationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Conversation> execute(String userName) {
        // Callers must use executeSingle; this path always throws.
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<Conversation> executeSingle(String userName) {
        // Deferred so the repository is queried on each subscription rather than at call time.
        return Single.defer(() -> repository.getConversationWithUser(userName));
    }
}
