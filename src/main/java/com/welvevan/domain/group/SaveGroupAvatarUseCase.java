/*
 * Saves a new avatar image, given as a Uri, for a group conversation through the repository.
 * executeSingle yields the repository's String result, and executeCompletable runs the same call
 * but keeps only completion. execute throws.
 */
package com.welvevan.domain.group;

import android.net.Uri;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class SaveGroupAvatarUseCase extends UseCase<String, SaveGroupAvatarUseCase.Params> {

    private final ConversationRepository conversationRepository;

    public SaveGroupAvatarUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<String> execute(Params params) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Completable executeCompletable(Params params) {
        // The repository call and the read of params happen at subscription because of defer, and
        // toCompletable drops the returned String.
        return Completable.defer(() -> conversationRepository.saveGroupAvatar(params.conversationId, params.uri).toCompletable());
    }

    @Override
    public Single<String> executeSingle(Params object) {
        // This is the same repository call as executeCompletable, so subscribing to both would
        // save the avatar twice.
        return Single.defer(() -> conversationRepository.saveGroupAvatar(object.conversationId, object.uri));
    }

    public static class Params {
        String conversationId;
        Uri uri;

        public Params(String conversationId, Uri uri) {
            this.conversationId = conversationId;
            this.uri = uri;
        }
    }
}
