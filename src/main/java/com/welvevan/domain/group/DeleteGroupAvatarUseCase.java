/*
 * Deletes a group's avatar through the repository. Only executeCompletable works; the Observable
 * and Single paths throw. Params holds just the conversation id.
 */
package com.welvevan.domain.group;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class DeleteGroupAvatarUseCase extends UseCase<String, DeleteGroupAvatarUseCase.Params> {

    private final ConversationRepository conversationRepository;

    public DeleteGroupAvatarUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<String> execute(Params object) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Completable executeCompletable(Params params) {
        // defer postpones reading params and calling deleteGroupAvatar until subscription.
        // toCompletable discards the returned value and keeps only completion or error.
        return Completable.defer(() -> conversationRepository.deleteGroupAvatar(params.conversationId).toCompletable());
    }

    @Override
    public Single<String> executeSingle(Params object) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    public static class Params {
        String conversationId;

        public Params(String conversationId) {
            this.conversationId = conversationId;
        }
    }
}
