/*
 * Removes one user from a group conversation. Params pairs the conversation id with the user id,
 * and executeSingle returns the repository's String result. execute throws.
 */
package com.welvevan.domain.group;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class RemoveGroupMemberUseCase extends UseCase<String, RemoveGroupMemberUseCase.Params> {

    private ConversationRepository repository;

    public RemoveGroupMemberUseCase(ConversationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<String> execute(Params object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<String> executeSingle(Params object) {
        // defer postpones both the read of params and the removeMember call until subscription, so
        // a null Params fails the stream rather than executeSingle.
        return Single.defer(() -> repository.removeMember(object.conversationId, object.userId));
    }

    public static class Params {
        String conversationId;
        String userId;

        public Params(String conversationId, String userId) {
            this.conversationId = conversationId;
            this.userId = userId;
        }
    }
}
